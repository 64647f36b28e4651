/*
 * Fills the five views of HomeImageAdapter.ViewHolderItem, which its constructor requests through
 * ButterKnife.inject, and clears them in reset. inject casts each found view to the field's type,
 * so a view of another class under the same id fails at the cast rather than when the row is
 * bound.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * ButterKnife injector for HomeImageAdapter.ViewHolderItem. Every id is required, so both item
 * layouts used for types 1 and 2 must contain all five.
 */
public class HomeImageAdapter$ViewHolderItem$$ViewInjector<T extends HomeImageAdapter.ViewHolderItem> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.homeIndexImg = finder.castView((View) finder.findRequiredView(source, 2131558881, "field 'homeIndexImg'"), 2131558881, "field 'homeIndexImg'");
    target.auntName = finder.castView((View) finder.findRequiredView(source, 2131558882, "field 'auntName'"), 2131558882, "field 'auntName'");
    target.auntHometown = finder.castView((View) finder.findRequiredView(source, 2131558542, "field 'auntHometown'"), 2131558542, "field 'auntHometown'");
    target.saleCount = finder.castView((View) finder.findRequiredView(source, 2131558686, "field 'saleCount'"), 2131558686, "field 'saleCount'");
    target.auntContent = finder.castView((View) finder.findRequiredView(source, 2131558726, "field 'auntContent'"), 2131558726, "field 'auntContent'");
  }

  /**
   * Nulls the same five fields that inject set, so the holder drops its view references.
   */
  @Override public void reset(T target) {
    target.homeIndexImg = null;
    target.auntName = null;
    target.auntHometown = null;
    target.saleCount = null;
    target.auntContent = null;
  }
}
