/*
 * Binds the six view fields of OrderShowDetailListAdapter.ViewHolder to children of the source
 * view by id, and clears them again. inject looks up every child with findRequiredView, keeps
 * linearBg as a plain View and casts the other five to their declared types; reset nulls the same
 * six fields. It uses the same six ids as the OrderDetailListViewAdapter injector but has no
 * divider field.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderShowDetailListAdapter$ViewHolder$$ViewInjector<T extends OrderShowDetailListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing child is reported against it.
    view = finder.findRequiredView(source, 2131362199, "field 'linearBg'");
    target.linearBg = view;
    view = finder.findRequiredView(source, 2131362200, "field 'foodtypeName'");
    target.foodtypeName = finder.castView(view, 2131362200, "field 'foodtypeName'");
    view = finder.findRequiredView(source, 2131362201, "field 'spicyType'");
    target.spicyType = finder.castView(view, 2131362201, "field 'spicyType'");
    view = finder.findRequiredView(source, 2131362093, "field 'auntNickname'");
    target.auntNickname = finder.castView(view, 2131362093, "field 'auntNickname'");
    view = finder.findRequiredView(source, 2131362177, "field 'foodTotalNum'");
    target.foodTotalNum = finder.castView(view, 2131362177, "field 'foodTotalNum'");
    view = finder.findRequiredView(source, 2131362192, "field 'confirmDialogConfirmLine'");
    target.confirmDialogConfirmLine = finder.castView(view, 2131362192, "field 'confirmDialogConfirmLine'");
  }

  /**
   * Mirrors inject, so a reset holder keeps no references to the row's views.
   */
  @Override public void reset(T target) {
    target.linearBg = null;
    target.foodtypeName = null;
    target.spicyType = null;
    target.auntNickname = null;
    target.foodTotalNum = null;
    target.confirmDialogConfirmLine = null;
  }
}
