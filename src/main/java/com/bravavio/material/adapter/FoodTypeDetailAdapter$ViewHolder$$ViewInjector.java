/*
 * Binds the eleven views of one FoodTypeDetailAdapter row to the fields of its ViewHolder, and
 * clears them again. inject looks up each id under source through the ButterKnife Finder, which
 * fails with the quoted field label if that view is absent, then casts the view to the field's
 * declared type. reset nulls the same fields. ViewHolder's constructor calls ButterKnife.inject,
 * which runs this inject, so every field is set before that constructor attaches its listeners.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class FoodTypeDetailAdapter$ViewHolder$$ViewInjector<T extends FoodTypeDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aunt_avatar, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, R.id.aunt_avatar, "field 'auntAvatar'");
    // The label keeps the field's own spelling, aunntName. It only appears in the error raised
    // when R.id.aunt_name is missing.
    view = finder.findRequiredView(source, R.id.aunt_name, "field 'aunntName'");
    target.aunntName = finder.castView(view, R.id.aunt_name, "field 'aunntName'");
    view = finder.findRequiredView(source, R.id.aunt_hometown, "field 'auntHometown'");
    target.auntHometown = finder.castView(view, R.id.aunt_hometown, "field 'auntHometown'");
    view = finder.findRequiredView(source, R.id.salecount, "field 'salecount'");
    target.salecount = finder.castView(view, R.id.salecount, "field 'salecount'");
    view = finder.findRequiredView(source, R.id.cmtcount, "field 'cmtcount'");
    target.cmtcount = finder.castView(view, R.id.cmtcount, "field 'cmtcount'");
    view = finder.findRequiredView(source, R.id.food_num_sub, "field 'foodNumSub'");
    target.foodNumSub = finder.castView(view, R.id.food_num_sub, "field 'foodNumSub'");
    view = finder.findRequiredView(source, R.id.food_total_num, "field 'foodTotalNum'");
    target.foodTotalNum = finder.castView(view, R.id.food_total_num, "field 'foodTotalNum'");
    view = finder.findRequiredView(source, R.id.food_num_add, "field 'foodNumAdd'");
    target.foodNumAdd = finder.castView(view, R.id.food_num_add, "field 'foodNumAdd'");
    view = finder.findRequiredView(source, R.id.food_num_line, "field 'foodNumLine'");
    target.foodNumLine = finder.castView(view, R.id.food_num_line, "field 'foodNumLine'");
    view = finder.findRequiredView(source, R.id.overstock, "field 'overstock'");
    target.overstock = finder.castView(view, R.id.overstock, "field 'overstock'");
    view = finder.findRequiredView(source, R.id.orderTypeLayout, "field 'orderTypeLayout'");
    target.orderTypeLayout = finder.castView(view, R.id.orderTypeLayout, "field 'orderTypeLayout'");
  }

  /**
   * Nulls exactly the eleven fields that inject assigns, so a reset holder keeps no references to
   * the row's views.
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
    target.foodNumLine = null;
    target.overstock = null;
    target.orderTypeLayout = null;
  }
}
