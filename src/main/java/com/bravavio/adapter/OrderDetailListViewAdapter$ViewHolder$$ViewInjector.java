/*
 * Binds each of the seven fields of OrderDetailListViewAdapter.ViewHolder to a child view found by
 * numeric id in the source, and reset clears them again. ButterKnife.inject in the holder's
 * constructor reaches this inject method. Every lookup is required, so a layout lacking one of the
 * ids makes injection fail, with the quoted field description in the error.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderDetailListViewAdapter$ViewHolder$$ViewInjector<T extends OrderDetailListViewAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558844, "field 'linearBg'");
    // linearBg and dividerBootom are declared as plain View, so the found view is assigned
    // directly; the other fields go through castView, which fails if the view does not match the
    // field's declared type.
    target.linearBg = view;
    view = finder.findRequiredView(source, 2131558845, "field 'foodtypeName'");
    target.foodtypeName = finder.castView(view, 2131558845, "field 'foodtypeName'");
    view = finder.findRequiredView(source, 2131558846, "field 'spicyType'");
    target.spicyType = finder.castView(view, 2131558846, "field 'spicyType'");
    view = finder.findRequiredView(source, 2131558723, "field 'auntNickname'");
    target.auntNickname = finder.castView(view, 2131558723, "field 'auntNickname'");
    view = finder.findRequiredView(source, 2131558847, "field 'foodTotalNum'");
    target.foodTotalNum = finder.castView(view, 2131558847, "field 'foodTotalNum'");
    view = finder.findRequiredView(source, 2131558834, "field 'confirmDialogConfirmLine'");
    target.confirmDialogConfirmLine = finder.castView(view, 2131558834, "field 'confirmDialogConfirmLine'");
    view = finder.findRequiredView(source, 2131558848, "field 'dividerBootom'");
    target.dividerBootom = view;
  }

  /**
   * After reset the holder no longer references the row's children, and its fields must be
   * injected again before use.
   */
  @Override public void reset(T target) {
    target.linearBg = null;
    target.foodtypeName = null;
    target.spicyType = null;
    target.auntNickname = null;
    target.foodTotalNum = null;
    target.confirmDialogConfirmLine = null;
    target.dividerBootom = null;
  }
}
