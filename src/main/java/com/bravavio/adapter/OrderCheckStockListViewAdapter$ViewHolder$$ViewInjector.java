/*
 * Binds the five row views of OrderCheckStockListViewAdapter.ViewHolder by id, and clears them
 * again. inject runs from the holder's constructor through ButterKnife.inject, and reset nulls
 * each field so the holder stops referencing the row's views.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * ButterKnife injector for OrderCheckStockListViewAdapter.ViewHolder. Each id is required, and a
 * missing one fails with the quoted field name.
 */
public class OrderCheckStockListViewAdapter$ViewHolder$$ViewInjector<T extends OrderCheckStockListViewAdapter.ViewHolder> implements Injector<T> {
  /**
   * The source is the row view inflated in getView, so every id must be in that layout. castView
   * then gives each field its declared type.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.auntAvatar = finder.castView((View) finder.findRequiredView(source, 2131558540, "field 'auntAvatar'"), 2131558540, "field 'auntAvatar'");
    target.auntNickname = finder.castView((View) finder.findRequiredView(source, 2131558723, "field 'auntNickname'"), 2131558723, "field 'auntNickname'");
    target.chooseNum = finder.castView((View) finder.findRequiredView(source, 2131558835, "field 'chooseNum'"), 2131558835, "field 'chooseNum'");
    target.onlyLeft = finder.castView((View) finder.findRequiredView(source, 2131558836, "field 'onlyLeft'"), 2131558836, "field 'onlyLeft'");
    target.confirmDialogConfirmLine = finder.castView((View) finder.findRequiredView(source, 2131558834, "field 'confirmDialogConfirmLine'"), 2131558834, "field 'confirmDialogConfirmLine'");
  }

  @Override public void reset(T target) {
    target.auntAvatar = null;
    target.auntNickname = null;
    target.chooseNum = null;
    target.onlyLeft = null;
    target.confirmDialogConfirmLine = null;
  }
}
