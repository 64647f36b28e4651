/*
 * Binds the five row views of AddressManagerAdapter.ViewHolderItem by resource id and clears them
 * on reset.
 */
package com.bravavio.material.adapter;

import android.view.View;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class AddressManagerAdapter$ViewHolderItem$$ViewInjector<T extends AddressManagerAdapter.ViewHolderItem> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails during binding, with the
   * field name in the message.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.modify_details_address, "field 'modifyDetailAddress'");
    target.modifyDetailAddress = finder.castView(view, R.id.modify_details_address, "field 'modifyDetailAddress'");
    // itemLinear is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.item_linear, "field 'itemLinear'");
    target.itemLinear = view;
  }

  /**
   * Nulls the same five fields that inject set.
   */
  @Override public void reset(T target) {
    target.consignee = null;
    target.mobile = null;
    target.content = null;
    target.modifyDetailAddress = null;
    target.itemLinear = null;
  }
}
