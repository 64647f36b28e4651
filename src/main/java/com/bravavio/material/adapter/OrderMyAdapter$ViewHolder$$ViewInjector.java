/*
 * Binds the eight view fields of OrderMyAdapter.ViewHolder to children of the source view, and
 * clears them again. inject finds each child by id with findRequiredView, whose description string
 * names the field, and casts the view to that field's declared type before storing it. reset nulls
 * the same eight fields, so the holder drops its references to the row's views.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderMyAdapter$ViewHolder$$ViewInjector<T extends OrderMyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a row layout missing any of these ids fails here rather than
   * leaving a null field for bindItemViewHolder to hit later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362246, "field 'myorderItemTime'");
    target.myorderItemTime = finder.castView(view, 2131362246, "field 'myorderItemTime'");
    view = finder.findRequiredView(source, 2131362247, "field 'myorderItemContent'");
    target.myorderItemContent = finder.castView(view, 2131362247, "field 'myorderItemContent'");
    view = finder.findRequiredView(source, 2131362251, "field 'myorderItemComment'");
    target.myorderItemComment = finder.castView(view, 2131362251, "field 'myorderItemComment'");
    view = finder.findRequiredView(source, 2131362244, "field 'myorderItemLine'");
    target.myorderItemLine = finder.castView(view, 2131362244, "field 'myorderItemLine'");
    view = finder.findRequiredView(source, 2131362245, "field 'orderTimeLogo'");
    target.orderTimeLogo = finder.castView(view, 2131362245, "field 'orderTimeLogo'");
    view = finder.findRequiredView(source, 2131362248, "field 'myorderItemType'");
    target.myorderItemType = finder.castView(view, 2131362248, "field 'myorderItemType'");
    view = finder.findRequiredView(source, 2131362249, "field 'myorderItemCount'");
    target.myorderItemCount = finder.castView(view, 2131362249, "field 'myorderItemCount'");
    view = finder.findRequiredView(source, 2131362250, "field 'myorderItemTotalprice'");
    target.myorderItemTotalprice = finder.castView(view, 2131362250, "field 'myorderItemTotalprice'");
  }

  /**
   * Must name every field that inject sets, so adding a field means editing both methods.
   */
  @Override public void reset(T target) {
    target.myorderItemTime = null;
    target.myorderItemContent = null;
    target.myorderItemComment = null;
    target.myorderItemLine = null;
    target.orderTimeLogo = null;
    target.myorderItemType = null;
    target.myorderItemCount = null;
    target.myorderItemTotalprice = null;
  }
}
