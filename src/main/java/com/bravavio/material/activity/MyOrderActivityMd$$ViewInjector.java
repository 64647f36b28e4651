/*
 * Binds the two views MyOrderActivityMd needs. inject looks up each required view in source by its
 * numeric id and casts it to the field's type, and reset sets both fields back to null so the
 * activity no longer holds the views.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyOrderActivityMd$$ViewInjector<T extends MyOrderActivityMd> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, 2131362121, "field 'recyclerView'"), 2131362121, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, 2131362120, "field 'swipeRefreshLayout'"), 2131362120, "field 'swipeRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
