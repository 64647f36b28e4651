/*
 * Binds the activity's list and pull-to-refresh fields to views looked up in the source by numeric
 * id, failing when either view is absent. reset clears both fields so the target stops referring
 * to those views.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FoodHistoryCouponActivity$$ViewInjector<T extends com.bravavio.activity.FoodHistoryCouponActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up and then cast to the field's type; the quoted text names the field in
   * failure messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558744, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558744, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558743, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131558743, "field 'swipeRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
