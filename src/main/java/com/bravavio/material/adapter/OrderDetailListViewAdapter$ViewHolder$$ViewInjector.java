/*
 * Binds each view field of OrderDetailListViewAdapter.ViewHolder to a child of the source view by
 * id, and clears those fields again. inject looks up every child with findRequiredView, whose
 * description string names the field it fills. It casts all but linearBg and dividerBootom to the
 * field's declared type; those two stay plain View. reset sets all seven fields back to null, so
 * the holder no longer refers to the row's views.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderDetailListViewAdapter$ViewHolder$$ViewInjector<T extends OrderDetailListViewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, and the finder is given the field name so that a missing child is
    // reported against the field it was meant to fill.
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
    view = finder.findRequiredView(source, 2131362202, "field 'dividerBootom'");
    target.dividerBootom = view;
  }

  /**
   * Mirrors inject field by field, so a field added to inject needs a matching null here.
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
