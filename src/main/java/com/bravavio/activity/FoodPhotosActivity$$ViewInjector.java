/*
 * Binds the activity's description text, photo grid and pull-to-refresh fields to views looked up
 * in the source by numeric id, failing when any of the three is absent. reset clears all three
 * fields so the target stops referring to those views.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FoodPhotosActivity$$ViewInjector<T extends com.bravavio.activity.FoodPhotosActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558538, "field 'content'");
    target.content = finder.castView(view, 2131558538, "field 'content'");
    view = finder.findRequiredView(source, 2131558598, "field 'gridView'");
    target.gridView = finder.castView(view, 2131558598, "field 'gridView'");
    view = finder.findRequiredView(source, 2131558523, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131558523, "field 'refreshLayout'");
  }

  @Override public void reset(T target) {
    target.content = null;
    target.gridView = null;
    target.refreshLayout = null;
  }
}
