/*
 * Binds each view field of a FoodTypeListWithFooterAdapter.ViewHolder to the child view with the
 * matching id inside a row, and clears those fields again. The holder's constructor calls
 * ButterKnife.inject(this, itemView), which ButterKnife routes to inject here with the row view as
 * source. reset nulls the same sixteen fields that inject assigns, so the holder stops referencing
 * the views.
 */
package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravavio.customview.CircleImageView;

public class FoodTypeListWithFooterAdapter$ViewHolder$$ViewInjector<T extends FoodTypeListWithFooterAdapter.ViewHolder>
    implements ButterKnife.Injector<T>
{
  /**
   * Assigns the sixteen view fields from source, which is the row view passed by the holder's
   * constructor. The lookups run one after another, so the first missing or mistyped view throws
   * and leaves the later fields unassigned.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    // Each line follows the same pattern: findRequiredView finds the view by id inside source and
    // throws if none exists, then castView casts it to the field's declared type and throws on a
    // mismatch. The quoted field name only goes into the exception message.
    holder.foodtypeListImg = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558684, "field 'foodtypeListImg'"), 2131558684, "field 'foodtypeListImg'"));
    holder.title = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558473, "field 'title'"), 2131558473, "field 'title'"));
    holder.saleCount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558686, "field 'saleCount'"), 2131558686, "field 'saleCount'"));
    holder.content = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558538, "field 'content'"), 2131558538, "field 'content'"));
    holder.auntAvatar = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, 2131558540, "field 'auntAvatar'"), 2131558540, "field 'auntAvatar'"));
    holder.auntname = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558541, "field 'auntname'"), 2131558541, "field 'auntname'"));
    holder.auntHometown = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558542, "field 'auntHometown'"), 2131558542, "field 'auntHometown'"));
    holder.cmtcount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558875, "field 'cmtcount'"), 2131558875, "field 'cmtcount'"));
    holder.addBtn = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558824, "field 'addBtn'"), 2131558824, "field 'addBtn'"));
    holder.totalCount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558823, "field 'totalCount'"), 2131558823, "field 'totalCount'"));
    holder.subBtn = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558821, "field 'subBtn'"), 2131558821, "field 'subBtn'"));
    holder.stock = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558826, "field 'stock'"), 2131558826, "field 'stock'"));
    holder.frameLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131558872, "field 'frameLayout'"), 2131558872, "field 'frameLayout'"));
    holder.priceTv = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131558687, "field 'priceTv'"), 2131558687, "field 'priceTv'"));
    holder.img1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558873, "field 'img1'"), 2131558873, "field 'img1'"));
    holder.img2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558874, "field 'img2'"), 2131558874, "field 'img2'"));
  }
  
  /**
   * After reset the holder no longer points at any view, so touching a field before the next
   * inject gives a NullPointerException.
   */
  @Override
  public void reset(T holder)
  {
    holder.foodtypeListImg = null;
    holder.title = null;
    holder.saleCount = null;
    holder.content = null;
    holder.auntAvatar = null;
    holder.auntname = null;
    holder.auntHometown = null;
    holder.cmtcount = null;
    holder.addBtn = null;
    holder.totalCount = null;
    holder.subBtn = null;
    holder.stock = null;
    holder.frameLayout = null;
    holder.priceTv = null;
    holder.img1 = null;
    holder.img2 = null;
  }
}
