/*
 * Binds the six view fields of a FoodPackagesListAdapter.ViewHolder. inject finds each view in the
 * source through the Finder and casts it to the field's type. reset nulls the same six fields, so
 * inject must run again before the holder's views are used.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FoodPackagesListAdapter$ViewHolder$$ViewInjector<T extends FoodPackagesListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, and the quoted field name goes with it so that a failure
    // identifies which field could not be bound.
    view = finder.findRequiredView(source, 2131558684, "field 'foodtypeListImg'");
    target.foodtypeListImg = finder.castView(view, 2131558684, "field 'foodtypeListImg'");
    view = finder.findRequiredView(source, 2131558473, "field 'title'");
    target.title = finder.castView(view, 2131558473, "field 'title'");
    view = finder.findRequiredView(source, 2131558686, "field 'saleCount'");
    target.saleCount = finder.castView(view, 2131558686, "field 'saleCount'");
    view = finder.findRequiredView(source, 2131558687, "field 'price'");
    target.price = finder.castView(view, 2131558687, "field 'price'");
    view = finder.findRequiredView(source, 2131558683, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, 2131558683, "field 'frameLayout'");
    view = finder.findRequiredView(source, 2131558685, "field 'bugongying'");
    target.bugongying = finder.castView(view, 2131558685, "field 'bugongying'");
  }

  /**
   * Clears each field set in inject, releasing the holder's references to the row views.
   */
  @Override public void reset(T target) {
    target.foodtypeListImg = null;
    target.title = null;
    target.saleCount = null;
    target.price = null;
    target.frameLayout = null;
    target.bugongying = null;
  }
}
