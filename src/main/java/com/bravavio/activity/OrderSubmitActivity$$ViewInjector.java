/*
 * Binds five views of an OrderSubmitActivity by id and attaches the submit button's click handler,
 * then clears the same fields again on reset. inject looks up each required view in the source and
 * casts it to the type of its field, and reset sets all five fields back to null.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravavio.R;

public class OrderSubmitActivity$$ViewInjector<T extends OrderSubmitActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so each id
    // bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.originTotalCountTextview, "field 'originTotalCountTextview'");
    target.originTotalCountTextview = finder.castView(view, R.id.originTotalCountTextview, "field 'originTotalCountTextview'");
    view = finder.findRequiredView(source, R.id.totalPriceTextview, "field 'totalPriceTextview'");
    target.totalPriceTextview = finder.castView(view, R.id.totalPriceTextview, "field 'totalPriceTextview'");
    view = finder.findRequiredView(source, R.id.isDeliveryFreeTextview, "field 'isDeliveryFreeTextview'");
    target.isDeliveryFreeTextview = finder.castView(view, R.id.isDeliveryFreeTextview, "field 'isDeliveryFreeTextview'");
    view = finder.findRequiredView(source, R.id.summit, "field 'summit' and method 'summit'");
    target.summit = finder.castView(view, R.id.summit, "field 'summit'");
    // The debouncing listener stops quick repeated taps from each calling summit.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.summit();
        }
      });
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.originTotalCountTextview = null;
    target.totalPriceTextview = null;
    target.isDeliveryFreeTextview = null;
    target.summit = null;
  }
}
