/*
 * Binds the five views of a HomeImageAdapter.ViewHolder from a source object by id, and clears
 * them again. inject fills each field through the Finder. reset sets the same five fields back to
 * null, so a reset holder keeps no view references until inject runs again.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * ButterKnife injector for HomeImageAdapter.ViewHolder. findRequiredView fails with the quoted
 * field name when an id is absent from the source view.
 */
public class HomeImageAdapter$ViewHolder$$ViewInjector<T extends HomeImageAdapter.ViewHolder> implements Injector<T> {
  /**
   * Each line looks the id up in source and casts the view to the field's declared type. The
   * quoted name only labels errors.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.auntName = finder.castView((View) finder.findRequiredView(source, 2131558882, "field 'auntName'"), 2131558882, "field 'auntName'");
    target.auntHometown = finder.castView((View) finder.findRequiredView(source, 2131558542, "field 'auntHometown'"), 2131558542, "field 'auntHometown'");
    target.saleCount = finder.castView((View) finder.findRequiredView(source, 2131558686, "field 'saleCount'"), 2131558686, "field 'saleCount'");
    target.auntContent = finder.castView((View) finder.findRequiredView(source, 2131558726, "field 'auntContent'"), 2131558726, "field 'auntContent'");
    target.homeIndexImg = finder.castView((View) finder.findRequiredView(source, 2131558881, "field 'homeIndexImg'"), 2131558881, "field 'homeIndexImg'");
  }

  @Override public void reset(T target) {
    target.auntName = null;
    target.auntHometown = null;
    target.saleCount = null;
    target.auntContent = null;
    target.homeIndexImg = null;
  }
}
