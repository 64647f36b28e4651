/*
 * Fills the seven view fields of an address list row from its view and clears them on reset. Each
 * field is found by id. Where the declared type is narrower than View, the view is cast through
 * the finder.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * 地址管理item
 *
 */
public class AddressManagerAdapter$ViewHolderItem$$ViewInjector<T extends AddressManagerAdapter.ViewHolderItem> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a row layout missing any of these ids throws before the holder
   * can finish its constructor.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558859, "field 'lineTop'");
    // lineTop is declared as a plain View, so the found view is assigned directly with no cast;
    // itemLinear below works the same way.
    target.lineTop = view;
    view = finder.findRequiredView(source, 2131558863, "field 'consignee'");
    target.consignee = finder.castView(view, 2131558863, "field 'consignee'");
    view = finder.findRequiredView(source, 2131558864, "field 'mobile'");
    target.mobile = finder.castView(view, 2131558864, "field 'mobile'");
    view = finder.findRequiredView(source, 2131558538, "field 'content'");
    target.content = finder.castView(view, 2131558538, "field 'content'");
    view = finder.findRequiredView(source, 2131558722, "field 'modifyDetailAddress'");
    target.modifyDetailAddress = finder.castView(view, 2131558722, "field 'modifyDetailAddress'");
    view = finder.findRequiredView(source, 2131558860, "field 'itemLinear'");
    target.itemLinear = view;
    view = finder.findRequiredView(source, 2131558865, "field 'deleteAddress'");
    target.deleteAddress = finder.castView(view, 2131558865, "field 'deleteAddress'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.lineTop = null;
    target.consignee = null;
    target.mobile = null;
    target.content = null;
    target.modifyDetailAddress = null;
    target.itemLinear = null;
    target.deleteAddress = null;
  }
}
