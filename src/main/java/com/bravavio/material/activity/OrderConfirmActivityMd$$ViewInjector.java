/*
 * Binds OrderConfirmActivityMd's six views and its buy button click. inject looks up each required
 * view by its numeric id and casts it to the field's type. For the buy button the found view is
 * kept, so it can both fill buyGoBtn and receive a BuyClickListener built from this injector and
 * the target. reset nulls the six fields and leaves the click listener on the view.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderConfirmActivityMd$$ViewInjector<T extends OrderConfirmActivityMd> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, 2131362126, "field 'recyclerView'"), 2131362126, "field 'recyclerView'");
    target.price = finder.castView((View) finder.findRequiredView(source, 2131362142, "field 'price'"), 2131362142, "field 'price'");
    target.num = finder.castView((View) finder.findRequiredView(source, 2131362143, "field 'num'"), 2131362143, "field 'num'");
    target.totalPrice = finder.castView((View) finder.findRequiredView(source, 2131362144, "field 'totalPrice'"), 2131362144, "field 'totalPrice'");
    View view = finder.findRequiredView(source, 2131362145, "field 'buyGoBtn' and method 'setBuyGoBtn'");
    target.buyGoBtn = finder.castView(view, 2131362145, "field 'buyGoBtn'");
    view.setOnClickListener(new BuyClickListener(this, target));
    target.deliveryPrice = finder.castView((View) finder.findRequiredView(source, 2131362273, "field 'deliveryPrice'"), 2131362273, "field 'deliveryPrice'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.price = null;
    target.num = null;
    target.totalPrice = null;
    target.buyGoBtn = null;
    target.deliveryPrice = null;
  }
}
