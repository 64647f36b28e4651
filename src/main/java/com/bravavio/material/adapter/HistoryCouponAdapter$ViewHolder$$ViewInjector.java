/*
 * Binds the five views of a HistoryCouponAdapter row to the holder's fields by id: price, title,
 * content, expiry text and status image. Each lookup fails with the quoted field label if its view
 * is absent. reset nulls the same five fields. The field titl keeps its own spelling in both the
 * id and the label.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class HistoryCouponAdapter$ViewHolder$$ViewInjector<T extends HistoryCouponAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.titl, "field 'titl'");
    target.titl = finder.castView(view, R.id.titl, "field 'titl'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.expire_tip, "field 'expireTip'");
    target.expireTip = finder.castView(view, R.id.expire_tip, "field 'expireTip'");
    view = finder.findRequiredView(source, R.id.history_coupon, "field 'historyCoupon'");
    target.historyCoupon = finder.castView(view, R.id.history_coupon, "field 'historyCoupon'");
  }

  @Override public void reset(T target) {
    target.price = null;
    target.titl = null;
    target.content = null;
    target.expireTip = null;
    target.historyCoupon = null;
  }
}
