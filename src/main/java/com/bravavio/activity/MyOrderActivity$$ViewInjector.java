/*
 * Binds MyOrderActivity's two view fields: inject finds each required view in source by resource
 * id and casts it into the target's field, and reset sets both fields back to null.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyOrderActivity$$ViewInjector<T extends MyOrderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field so that a failed lookup or cast can say which binding broke.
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
