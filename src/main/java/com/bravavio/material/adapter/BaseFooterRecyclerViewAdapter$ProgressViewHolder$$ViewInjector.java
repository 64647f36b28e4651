/*
 * Binds the footer progress bar into BaseFooterRecyclerViewAdapter.ProgressViewHolder, failing
 * with the field name if the id is absent, and nulls it on reset.
 */
package com.bravavio.material.adapter;

import android.view.View;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class BaseFooterRecyclerViewAdapter$ProgressViewHolder$$ViewInjector<T extends BaseFooterRecyclerViewAdapter.ProgressViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void reset(T target) {
    target.progressBar = null;
  }
}
