/*
 * Binds the three banner header views of HomeImageAdapter.ViewHolderHeader by id in inject, and
 * sets them back to null in reset.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class HomeImageAdapter$ViewHolderHeader$$ViewInjector<T extends HomeImageAdapter.ViewHolderHeader> implements Injector<T> {
  /**
   * Every lookup is required, so a header layout that lacks any of the three ids fails here and
   * names the field.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.bannergallery = finder.castView((View) finder.findRequiredView(source, 2131558634, "field 'bannergallery'"), 2131558634, "field 'bannergallery'");
    target.bannerIndicator = finder.castView((View) finder.findRequiredView(source, 2131558635, "field 'bannerIndicator'"), 2131558635, "field 'bannerIndicator'");
    target.bannerLayout = finder.castView((View) finder.findRequiredView(source, 2131558633, "field 'bannerLayout'"), 2131558633, "field 'bannerLayout'");
  }

  @Override public void reset(T target) {
    target.bannergallery = null;
    target.bannerIndicator = null;
    target.bannerLayout = null;
  }
}
