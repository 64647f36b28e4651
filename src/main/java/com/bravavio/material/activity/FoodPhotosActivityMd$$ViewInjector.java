/*
 * Binds and clears three views of FoodPhotosActivityMd for ButterKnife: inject finds the
 * description text, the photo grid and the refresh layout by id in source, casts each to its
 * field's type and stores it in the target, and reset sets all three fields back to null.
 */
package com.bravavio.material.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.widget.GridView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FoodPhotosActivityMd$$ViewInjector<T extends FoodPhotosActivityMd> implements Injector<T> {
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    target.content = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131361979, "field 'content'"), 2131361979, "field 'content'"));
    target.gridView = ((GridView)finder.castView(finder.findRequiredView(source, 2131361980, "field 'gridView'"), 2131361980, "field 'gridView'"));
    // findRequiredView fails when the id is missing instead of leaving the field null.
    target.refreshLayout = ((SwipeRefreshLayout)finder.castView(finder.findRequiredView(source, 2131361919, "field 'refreshLayout'"), 2131361919, "field 'refreshLayout'"));
  }

  @Override
  public void reset(T target)
  {
    target.content = null;
    target.gridView = null;
    target.refreshLayout = null;
  }
}
