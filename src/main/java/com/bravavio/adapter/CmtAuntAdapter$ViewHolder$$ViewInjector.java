/*
 * Binds the six view fields of a CmtAuntAdapter.ViewHolder. inject looks up each view in the
 * source through the Finder and casts it to the field's declared type. reset sets the same six
 * fields back to null. inject has to run before any of these fields is read.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CmtAuntAdapter$ViewHolder$$ViewInjector<T extends CmtAuntAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is a required one, and the quoted field name is passed with it so that any
    // failure can name the field concerned.
    view = finder.findRequiredView(source, 2131558540, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, 2131558540, "field 'auntAvatar'");
    view = finder.findRequiredView(source, 2131558723, "field 'auntNickname'");
    target.auntNickname = finder.castView(view, 2131558723, "field 'auntNickname'");
    view = finder.findRequiredView(source, 2131558910, "field 'FoodName'");
    target.FoodName = finder.castView(view, 2131558910, "field 'FoodName'");
    view = finder.findRequiredView(source, 2131558911, "field 'auntCmtEdit'");
    target.auntCmtEdit = finder.castView(view, 2131558911, "field 'auntCmtEdit'");
    view = finder.findRequiredView(source, 2131558912, "field 'takePhoto'");
    target.takePhoto = finder.castView(view, 2131558912, "field 'takePhoto'");
    view = finder.findRequiredView(source, 2131558913, "field 'gridviewGvId'");
    target.gridviewGvId = finder.castView(view, 2131558913, "field 'gridviewGvId'");
  }

  /**
   * Nulling every field drops the view references the holder kept, so the views are unavailable
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.auntAvatar = null;
    target.auntNickname = null;
    target.FoodName = null;
    target.auntCmtEdit = null;
    target.takePhoto = null;
    target.gridviewGvId = null;
  }
}
