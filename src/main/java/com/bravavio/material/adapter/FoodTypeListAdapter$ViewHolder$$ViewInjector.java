/*
 * Binds the single cover image of a FoodTypeListAdapter row to foodtypeListImg, failing if
 * R.id.foodtype_list_img is missing. reset nulls that field so the holder releases the view.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class FoodTypeListAdapter$ViewHolder$$ViewInjector<T extends FoodTypeListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foodtype_list_img, "field 'foodtypeListImg'");
    target.foodtypeListImg = finder.castView(view, R.id.foodtype_list_img, "field 'foodtypeListImg'");
  }

  @Override public void reset(T target) {
    target.foodtypeListImg = null;
  }
}
