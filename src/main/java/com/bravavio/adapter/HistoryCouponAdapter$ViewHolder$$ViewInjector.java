/*
 * Binds the five view fields of HistoryCouponAdapter.ViewHolder to child views of a coupon row,
 * and nulls them again on reset. The holder's constructor starts inject through
 * ButterKnife.inject(this, view). Each lookup throws, naming the field, if the id is missing or
 * the view has the wrong type.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class HistoryCouponAdapter$ViewHolder$$ViewInjector<T extends HistoryCouponAdapter.ViewHolder>
    implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.price = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558687, "field 'price'"), 2131558687, "field 'price'"));
    holder.titl = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558876, "field 'titl'"), 2131558876, "field 'titl'"));
    holder.content = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558538, "field 'content'"), 2131558538, "field 'content'"));
    holder.expireTip = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558880, "field 'expireTip'"), 2131558880, "field 'expireTip'"));
    holder.historyCoupon = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558877, "field 'historyCoupon'"), 2131558877, "field 'historyCoupon'"));
  }
  
  /**
   * Nulls exactly the fields inject assigned, releasing the holder's hold on the row's views.
   */
  @Override
  public void reset(T holder)
  {
    holder.price = null;
    holder.titl = null;
    holder.content = null;
    holder.expireTip = null;
    holder.historyCoupon = null;
  }
}
