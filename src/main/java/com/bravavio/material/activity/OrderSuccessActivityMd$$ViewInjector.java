/*
 * Binds the share view of OrderSuccessActivityMd. inject finds the required view by its numeric id
 * and stores it in target.share, and reset sets that field back to null.
 */
package com.bravavio.material.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class OrderSuccessActivityMd$$ViewInjector<T extends OrderSuccessActivityMd> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361937, "field 'share'");
    target.share = finder.castView(view, 2131361937, "field 'share'");
  }

  @Override public void reset(T target) {
    target.share = null;
  }
}
