/*
 * Binds the progress bar and title of the load-more footer holder, each found by id in the source
 * and cast to its field type. reset nulls both fields.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class BaseFooterRecyclerViewAdapter$ProgressViewHolder$$ViewInjector<T extends BaseFooterRecyclerViewAdapter.ProgressViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the footer layout, or findRequiredView throws and the holder cannot
    // be built.
    view = finder.findRequiredView(source, 2131558527, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558527, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558914, "field 'footerTitle'");
    target.footerTitle = finder.castView(view, 2131558914, "field 'footerTitle'");
  }

  /**
   * Clears both references that inject set.
   */
  @Override public void reset(T target) {
    target.progressBar = null;
    target.footerTitle = null;
  }
}
