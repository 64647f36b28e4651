/*
 * Binds the eight fields of OrderMyAdapter.ViewHolder to child views found by numeric id in the
 * item view, and reset nulls them all. Each lookup is required, so a layout that lacks one of the
 * ids makes injection fail with the quoted field name. castView then checks each view against the
 * field's declared type, such as ImageView for orderTimeLogo or LinearLayout for myorderItemLine.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class OrderMyAdapter$ViewHolder$$ViewInjector<T extends OrderMyAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558892, "field 'myorderItemTime'");
    target.myorderItemTime = finder.castView(view, 2131558892, "field 'myorderItemTime'");
    view = finder.findRequiredView(source, 2131558893, "field 'myorderItemContent'");
    target.myorderItemContent = finder.castView(view, 2131558893, "field 'myorderItemContent'");
    view = finder.findRequiredView(source, 2131558897, "field 'myorderItemComment'");
    target.myorderItemComment = finder.castView(view, 2131558897, "field 'myorderItemComment'");
    view = finder.findRequiredView(source, 2131558890, "field 'myorderItemLine'");
    target.myorderItemLine = finder.castView(view, 2131558890, "field 'myorderItemLine'");
    view = finder.findRequiredView(source, 2131558891, "field 'orderTimeLogo'");
    target.orderTimeLogo = finder.castView(view, 2131558891, "field 'orderTimeLogo'");
    view = finder.findRequiredView(source, 2131558894, "field 'myorderItemType'");
    target.myorderItemType = finder.castView(view, 2131558894, "field 'myorderItemType'");
    view = finder.findRequiredView(source, 2131558895, "field 'myorderItemCount'");
    target.myorderItemCount = finder.castView(view, 2131558895, "field 'myorderItemCount'");
    view = finder.findRequiredView(source, 2131558896, "field 'myorderItemTotalprice'");
    target.myorderItemTotalprice = finder.castView(view, 2131558896, "field 'myorderItemTotalprice'");
  }

  /**
   * Clearing every field drops the holder's references to the row's children; the fields must be
   * injected again before the holder is bound.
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
