/*
 * Looks up the required share view by id, casts it into the target's share field during inject,
 * and sets that field back to null on reset.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

/**
 * Binds only share; nav_order is looked up with findViewById in initViews.
 */
public class OrderSuccessActivity$$ViewInjector<T extends OrderSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
  }

  @Override public void reset(T target) {
    target.share = null;
  }
}
