/*
 * Binds and clears the two views of FoodHistoryCouponActivityMd for ButterKnife: inject looks each
 * one up by id in source, casts it and stores it in the target's field, and reset sets both fields
 * back to null.
 */
package com.bravavio.material.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FoodHistoryCouponActivityMd$$ViewInjector<T extends FoodHistoryCouponActivityMd> implements Injector<T> {
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // findRequiredView fails instead of returning null when the id is missing.
    target.recyclerView = ((RecyclerView)finder.castView(finder.findRequiredView(source, 2131362121, "field 'recyclerView'"), 2131362121, "field 'recyclerView'"));
    target.swipeRefreshLayout = ((SwipeRefreshLayout)finder.castView(finder.findRequiredView(source, 2131362120, "field 'swipeRefreshLayout'"), 2131362120, "field 'swipeRefreshLayout'"));
  }

  @Override
  public void reset(T target)
  {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
