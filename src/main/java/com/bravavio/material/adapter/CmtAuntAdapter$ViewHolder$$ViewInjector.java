/*
 * Connects each view field of the aunt comment row holder to its view in the source by id: avatar,
 * nickname, address text, comment edit box, photo button and image grid. reset nulls the same six
 * fields.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CmtAuntAdapter$ViewHolder$$ViewInjector<T extends CmtAuntAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the source, and the quoted string names
    // the affected field in that error.
    view = (View) finder.findRequiredView(source, R.id.aunt_avatar, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, R.id.aunt_avatar, "field 'auntAvatar'");
    view = (View) finder.findRequiredView(source, R.id.aunt_nickname, "field 'auntNickname'");
    target.auntNickname = finder.castView(view, R.id.aunt_nickname, "field 'auntNickname'");
    view = (View) finder.findRequiredView(source, R.id.aunt_addressdata, "field 'auntAddressdata'");
    target.auntAddressdata = finder.castView(view, R.id.aunt_addressdata, "field 'auntAddressdata'");
    view = (View) finder.findRequiredView(source, R.id.aunt_cmt_edit, "field 'auntCmtEdit'");
    target.auntCmtEdit = finder.castView(view, R.id.aunt_cmt_edit, "field 'auntCmtEdit'");
    view = (View) finder.findRequiredView(source, R.id.photo, "field 'takePhoto'");
    target.takePhoto = finder.castView(view, R.id.photo, "field 'takePhoto'");
    view = (View) finder.findRequiredView(source, R.id.gridview_gv_id, "field 'gridviewGvId'");
    target.gridviewGvId = finder.castView(view, R.id.gridview_gv_id, "field 'gridviewGvId'");
  }

  @Override public void reset(T target) {
    // Clearing every field on reset stops the holder from keeping the row's views alive after
    // release.
    target.auntAvatar = null;
    target.auntNickname = null;
    target.auntAddressdata = null;
    target.auntCmtEdit = null;
    target.takePhoto = null;
    target.gridviewGvId = null;
  }
}
