/*
 * Binds the nine views of an OrderConfimeAdapter.ViewHolder by id in inject, and nulls every one
 * of them in reset. The holder's constructor reaches inject through ButterKnife.inject with the
 * inflated row as the source, so a missing id fails while the holder is being created, not when it
 * is bound.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * ButterKnife injector for OrderConfimeAdapter.ViewHolder. All nine ids are required, so the row
 * layout must contain each one.
 */
public class OrderConfimeAdapter$ViewHolder$$ViewInjector<T extends OrderConfimeAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.auntAvatar = finder.castView((View) finder.findRequiredView(source, 2131558540, "field 'auntAvatar'"), 2131558540, "field 'auntAvatar'");
    target.aunntName = finder.castView((View) finder.findRequiredView(source, 2131558870, "field 'aunntName'"), 2131558870, "field 'aunntName'");
    target.foodtypeName = finder.castView((View) finder.findRequiredView(source, 2131558845, "field 'foodtypeName'"), 2131558845, "field 'foodtypeName'");
    // subBtn and addBtn are cast to their field type, LinearLayout, and the adapter later sets
    // click listeners on them.
    target.subBtn = finder.castView((View) finder.findRequiredView(source, 2131558821, "field 'subBtn'"), 2131558821, "field 'subBtn'");
    target.foodTotalNum = finder.castView((View) finder.findRequiredView(source, 2131558823, "field 'foodTotalNum'"), 2131558823, "field 'foodTotalNum'");
    target.addBtn = finder.castView((View) finder.findRequiredView(source, 2131558824, "field 'addBtn'"), 2131558824, "field 'addBtn'");
    target.curstock = finder.castView((View) finder.findRequiredView(source, 2131558826, "field 'curstock'"), 2131558826, "field 'curstock'");
    // dividerBootom is declared as a plain View, so the found view is assigned without castView.
    target.dividerBootom = (View) finder.findRequiredView(source, 2131558848, "field 'dividerBootom'");
    target.priceTv = finder.castView((View) finder.findRequiredView(source, 2131558869, "field 'priceTv'"), 2131558869, "field 'priceTv'");
  }

  /**
   * Clears the same nine fields that inject set, so a reset holder keeps no references to its row.
   */
  @Override public void reset(T target) {
    target.auntAvatar = null;
    target.aunntName = null;
    target.foodtypeName = null;
    target.subBtn = null;
    target.foodTotalNum = null;
    target.addBtn = null;
    target.curstock = null;
    target.dividerBootom = null;
    target.priceTv = null;
  }
}
