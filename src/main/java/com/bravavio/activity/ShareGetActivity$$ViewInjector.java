/*
 * Binds ShareGetActivity's five text-view fields in inject by looking up each view by resource id
 * and casting it to the field's type. reset sets the same five fields back to null. Each field has
 * its own lookup and cast, so their order has no effect.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ShareGetActivity$$ViewInjector<T extends ShareGetActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, and its description string names the field being bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558813, "field 'useDetail'");
    target.useDetail = finder.castView(view, 2131558813, "field 'useDetail'");
    view = finder.findRequiredView(source, 2131558814, "field 'clipContent'");
    target.clipContent = finder.castView(view, 2131558814, "field 'clipContent'");
    view = finder.findRequiredView(source, 2131558815, "field 'clipTextview'");
    target.clipTextview = finder.castView(view, 2131558815, "field 'clipTextview'");
    view = finder.findRequiredView(source, 2131558816, "field 'shareToGet'");
    target.shareToGet = finder.castView(view, 2131558816, "field 'shareToGet'");
    view = finder.findRequiredView(source, 2131558812, "field 'shareToGetContent'");
    target.shareToGetContent = finder.castView(view, 2131558812, "field 'shareToGetContent'");
  }

  /**
   * Drops all five references so the activity no longer holds the bound views.
   */
  @Override public void reset(T target) {
    target.useDetail = null;
    target.clipContent = null;
    target.clipTextview = null;
    target.shareToGet = null;
    target.shareToGetContent = null;
  }
}
