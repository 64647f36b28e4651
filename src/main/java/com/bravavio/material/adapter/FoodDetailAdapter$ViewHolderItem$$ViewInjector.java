/*
 * Connects the eleven view fields of the food detail row holder to views found by id in the
 * source. These cover the aunt's avatar, name, hometown, sales and comment counts, the minus,
 * total and plus quantity controls, their container, the stock text and the lower layout. reset
 * sets every one of them back to null.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class FoodDetailAdapter$ViewHolderItem$$ViewInjector<T extends FoodDetailAdapter.ViewHolderItem> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: findRequiredView fails when the id is absent, and the quoted text
    // names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.aunt_avatar, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, R.id.aunt_avatar, "field 'auntAvatar'");
    view = (View) finder.findRequiredView(source, R.id.aunt_name, "field 'aunntName'");
    target.aunntName = finder.castView(view, R.id.aunt_name, "field 'aunntName'");
    view = (View) finder.findRequiredView(source, R.id.aunt_hometown, "field 'auntHometown'");
    target.auntHometown = finder.castView(view, R.id.aunt_hometown, "field 'auntHometown'");
    view = (View) finder.findRequiredView(source, R.id.sale_num, "field 'salecount'");
    target.salecount = finder.castView(view, R.id.sale_num, "field 'salecount'");
    view = (View) finder.findRequiredView(source, R.id.comment_num, "field 'cmtcount'");
    target.cmtcount = finder.castView(view, R.id.comment_num, "field 'cmtcount'");
    view = (View) finder.findRequiredView(source, R.id.foodNum_sub, "field 'foodNumSub'");
    target.foodNumSub = finder.castView(view, R.id.foodNum_sub, "field 'foodNumSub'");
    view = (View) finder.findRequiredView(source, R.id.foodNum_total, "field 'foodTotalNum'");
    target.foodTotalNum = finder.castView(view, R.id.foodNum_total, "field 'foodTotalNum'");
    view = (View) finder.findRequiredView(source, R.id.foodNum_add, "field 'foodNumAdd'");
    target.foodNumAdd = finder.castView(view, R.id.foodNum_add, "field 'foodNumAdd'");
    // The foodNum_container id maps to frameLayout, which FoodDetailAdapter hides when stock runs
    // out.
    view = (View) finder.findRequiredView(source, R.id.foodNum_container, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.foodNum_container, "field 'frameLayout'");
    view = (View) finder.findRequiredView(source, R.id.overstock, "field 'overstock'");
    target.overstock = finder.castView(view, R.id.overstock, "field 'overstock'");
    // linear_layout maps to linearLayout, the lower block whose clicks the holder constructor
    // swallows.
    view = (View) finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
  }

  /**
   * After reset the holder no longer references any view, so it must be injected again before use.
   */
  @Override public void reset(T target) {
    target.auntAvatar = null;
    target.aunntName = null;
    target.auntHometown = null;
    target.salecount = null;
    target.cmtcount = null;
    target.foodNumSub = null;
    target.foodTotalNum = null;
    target.foodNumAdd = null;
    target.frameLayout = null;
    target.overstock = null;
    target.linearLayout = null;
  }
}
