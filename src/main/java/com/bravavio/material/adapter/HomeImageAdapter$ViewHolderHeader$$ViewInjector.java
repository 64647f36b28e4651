/*
 * Binds the banner header's gallery, indicator strip and enclosing frame to the fields of
 * ViewHolderHeader, failing with the quoted label if an id is missing. reset nulls all three.
 * HomeImageAdapter.setupBanner receives exactly these three fields when the header is bound.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class HomeImageAdapter$ViewHolderHeader$$ViewInjector<T extends HomeImageAdapter.ViewHolderHeader> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bannergallery, "field 'bannergallery'");
    target.bannergallery = finder.castView(view, R.id.bannergallery, "field 'bannergallery'");
    view = finder.findRequiredView(source, R.id.banner_indicator, "field 'bannerIndicator'");
    target.bannerIndicator = finder.castView(view, R.id.banner_indicator, "field 'bannerIndicator'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'bannerLayout'");
    target.bannerLayout = finder.castView(view, R.id.banner_layout, "field 'bannerLayout'");
  }

  @Override public void reset(T target) {
    target.bannergallery = null;
    target.bannerIndicator = null;
    target.bannerLayout = null;
  }
}
