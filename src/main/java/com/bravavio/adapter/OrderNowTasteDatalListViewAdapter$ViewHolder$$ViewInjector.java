/*
 * Binds the nine fields of OrderNowTasteDatalListViewAdapter.ViewHolder to child views found by
 * numeric id in the row, and reset nulls them again. Seven of the ids and field names match the
 * OrderDetailListViewAdapter injector; price and line are the extra two. Each lookup is required,
 * so a missing id fails injection with the quoted field name, and castView checks each view
 * against its field's type.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderNowTasteDatalListViewAdapter$ViewHolder$$ViewInjector<T extends OrderNowTasteDatalListViewAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558844, "field 'linearBg'");
    // linearBg and dividerBootom are declared as plain View, so the found view is assigned without
    // castView.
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
    view = finder.findRequiredView(source, 2131558687, "field 'price'");
    target.price = finder.castView(view, 2131558687, "field 'price'");
    view = finder.findRequiredView(source, 2131558843, "field 'line'");
    target.line = finder.castView(view, 2131558843, "field 'line'");
  }

  @Override public void reset(T target) {
    target.linearBg = null;
    target.foodtypeName = null;
    target.spicyType = null;
    target.auntNickname = null;
    target.foodTotalNum = null;
    target.confirmDialogConfirmLine = null;
    target.dividerBootom = null;
    target.price = null;
    target.line = null;
  }
}
