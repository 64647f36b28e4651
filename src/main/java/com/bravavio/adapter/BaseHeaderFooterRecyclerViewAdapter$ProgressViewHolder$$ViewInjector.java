/*
 * Sets the single progress bar field of this base adapter's progress holder from its view by id,
 * and clears it on reset.
 */
package com.bravavio.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class BaseHeaderFooterRecyclerViewAdapter$ProgressViewHolder$$ViewInjector<T extends BaseHeaderFooterRecyclerViewAdapter.ProgressViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the source has no view with this id, since the field is required.
    view = finder.findRequiredView(source, 2131558527, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558527, "field 'progressBar'");
  }

  @Override public void reset(T target) {
    target.progressBar = null;
  }
}
