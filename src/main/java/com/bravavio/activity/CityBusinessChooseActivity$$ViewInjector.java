/*
 * Binds CityBusinessChooseActivity's recyclerView field: inject looks up the required view with
 * the given id through the Finder and casts it into the field, and reset sets that field back to
 * null.
 */
package com.bravavio.activity;

import android.view.View;

public class CityBusinessChooseActivity$$ViewInjector<T extends com.bravavio.activity.CityBusinessChooseActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558744, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558744, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
