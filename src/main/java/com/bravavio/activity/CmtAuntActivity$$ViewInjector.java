/*
 * Binds CmtAuntActivity. inject finds the required view for recyclerView by id and casts it into
 * that field, then finds a second required view and sets a DebouncingOnClickListener on it that
 * calls target.cmt(). reset clears only recyclerView and leaves the click listener in place.
 */
package com.bravavio.activity;

import android.view.View;

public class CmtAuntActivity$$ViewInjector<T extends com.bravavio.activity.CmtAuntActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558767, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558767, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558768, "method 'cmt'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cmt();
        }
      });
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
