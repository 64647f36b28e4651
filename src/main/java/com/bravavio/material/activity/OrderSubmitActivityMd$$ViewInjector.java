/*
 * Binds the order-submit screen's views into an OrderSubmitActivityMd. inject looks up five
 * required views by numeric id and casts each into its matching target field, then attaches a
 * click listener to the submit view; reset nulls the same five fields.
 */
package com.bravavio.material.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class OrderSubmitActivityMd$$ViewInjector<T extends OrderSubmitActivityMd> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's finder throws when a required view is absent, and its message quotes the
    // description string passed here.
    view = finder.findRequiredView(source, 2131362126, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131362126, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131362169, "field 'originTotalCountTextview'");
    target.originTotalCountTextview = finder.castView(view, 2131362169, "field 'originTotalCountTextview'");
    view = finder.findRequiredView(source, 2131362167, "field 'totalPriceTextview'");
    target.totalPriceTextview = finder.castView(view, 2131362167, "field 'totalPriceTextview'");
    view = finder.findRequiredView(source, 2131362170, "field 'isDeliveryFreeTextview'");
    target.isDeliveryFreeTextview = finder.castView(view, 2131362170, "field 'isDeliveryFreeTextview'");
    view = finder.findRequiredView(source, 2131362171, "field 'summit' and method 'summitOrder'");
    target.summit = finder.castView(view, 2131362171, "field 'summit'");
    // The listener goes on the same View that was just cast into target.summit, and it is given
    // both this injector and the target.
    view.setOnClickListener(new SummitClickListener(this, target));
  }

  /**
   * Clears every field that inject set, so a reset target holds no view references.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.originTotalCountTextview = null;
    target.totalPriceTextview = null;
    target.isDeliveryFreeTextview = null;
    target.summit = null;
  }
}
