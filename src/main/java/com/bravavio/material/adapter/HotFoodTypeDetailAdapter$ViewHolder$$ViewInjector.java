/*
 * Fills the eleven view fields of HotFoodTypeDetailAdapter.ViewHolder from the inflated row, and
 * clears them in reset. Every id equals the one in the holder's @InjectView annotation. Compared
 * with HotFoodDetailViewAdapter.ViewHolderItem, the id bound there to linearLayout is bound here
 * to foodNumLine, orderTypeLayout is added, and there is no divider or frameLayout.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

import com.bravavio.customview.CircleImageView;

/**
 * Binds HotFoodTypeDetailAdapter.ViewHolder fields by id. Each id must match the holder's
 * annotations and exist in the shared row layout.
 */
public class HotFoodTypeDetailAdapter$ViewHolder$$ViewInjector<T extends HotFoodTypeDetailAdapter.ViewHolder>
  implements ButterKnife$Injector<T>
{
  /**
   * Lookups go through the Finder, so the same code serves any source the Finder supports. A
   * missing or mistyped view fails at once, with the quoted field name in the message.
   */
  @Override
  public void inject(ButterKnife$Finder finder, T holder, Object source)
  {
    holder.auntAvatar = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, 2131362092, "field 'auntAvatar'"), 2131362092, "field 'auntAvatar'"));
    holder.aunntName = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362222, "field 'aunntName'"), 2131362222, "field 'aunntName'"));
    holder.auntHometown = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362227, "field 'auntHometown'"), 2131362227, "field 'auntHometown'"));
    holder.salecount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362132, "field 'salecount'"), 2131362132, "field 'salecount'"));
    holder.cmtcount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362228, "field 'cmtcount'"), 2131362228, "field 'cmtcount'"));
    holder.foodNumSub = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362176, "field 'foodNumSub'"), 2131362176, "field 'foodNumSub'"));
    holder.foodTotalNum = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362177, "field 'foodTotalNum'"), 2131362177, "field 'foodTotalNum'"));
    holder.foodNumAdd = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362178, "field 'foodNumAdd'"), 2131362178, "field 'foodNumAdd'"));
    // foodNumLine is the view the adapter shows or hides according to stock, and because
    // findRequiredView fails on a missing id, this id has to remain in the row layout.
    holder.foodNumLine = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362175, "field 'foodNumLine'"), 2131362175, "field 'foodNumLine'"));
    holder.overstock = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362229, "field 'overstock'"), 2131362229, "field 'overstock'"));
    // This id is bound only in this holder; if the layout lacks it, every row creation fails here.
    holder.orderTypeLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362240, "field 'orderTypeLayout'"), 2131362240, "field 'orderTypeLayout'"));
  }

  @Override
  public void reset(T holder)
  {
    // Each of the eleven fields injected above is nulled here, so adding a field means updating
    // both methods.
    holder.auntAvatar = null;
    holder.aunntName = null;
    holder.auntHometown = null;
    holder.salecount = null;
    holder.cmtcount = null;
    holder.foodNumSub = null;
    holder.foodTotalNum = null;
    holder.foodNumAdd = null;
    holder.foodNumLine = null;
    holder.overstock = null;
    holder.orderTypeLayout = null;
  }
}
