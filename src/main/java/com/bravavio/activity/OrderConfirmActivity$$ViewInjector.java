/*
 * Binds OrderConfirmActivity's six view fields by resource id, casting each found view into the
 * target field. It also puts an OrderConfirmBackClickListener, made from this injector and the
 * target, on the buy view as its click listener. reset sets the six fields to null, but the click
 * listener stays on the view.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderConfirmActivity$$ViewInjector<T extends OrderConfirmActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558767, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558767, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558687, "field 'price'");
    target.price = finder.castView(view, 2131558687, "field 'price'");
    view = finder.findRequiredView(source, 2131558774, "field 'num'");
    target.num = finder.castView(view, 2131558774, "field 'num'");
    view = finder.findRequiredView(source, 2131558775, "field 'totalPriceTv'");
    target.totalPriceTv = finder.castView(view, 2131558775, "field 'totalPriceTv'");
    // This description names both the field and the method 'setBuyGoBtn', so a failed lookup
    // reports both bindings. The view found here is the one that gets the click listener below.
    view = finder.findRequiredView(source, 2131558777, "field 'buyGoBtn' and method 'setBuyGoBtn'");
    target.buyGoBtn = finder.castView(view, 2131558777, "field 'buyGoBtn'");
    view.setOnClickListener(new OrderConfirmBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131558918, "field 'deliveryPrice'");
    target.deliveryPrice = finder.castView(view, 2131558918, "field 'deliveryPrice'");
  }

  /**
   * Only the field references are cleared. The listener set in inject is not removed here.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.price = null;
    target.num = null;
    target.totalPriceTv = null;
    target.buyGoBtn = null;
    target.deliveryPrice = null;
  }
}
