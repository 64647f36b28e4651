/*
 * Binds the nineteen view fields of a FoodTypeListAdapter.ViewHolder. inject finds each view in
 * the source through the Finder and casts it to the type of the field it is assigned to. reset
 * sets the same fields back to null, releasing every row view. inject must run before any of these
 * fields is read, and after reset they stay null until inject runs again. The bound set covers the
 * row's text views, the aunt avatar, the add and subtract areas with their separate icons, the
 * stock and quantity labels, and the frame that the adapter animates.
 */
package com.bravavio.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class FoodTypeListAdapter$ViewHolder$$ViewInjector<T extends FoodTypeListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field name travels with it so that a failure names
    // the field that could not be bound.
    view = finder.findRequiredView(source, 2131558684, "field 'foodtypeListImg'");
    target.foodtypeListImg = finder.castView(view, 2131558684, "field 'foodtypeListImg'");
    view = finder.findRequiredView(source, 2131558473, "field 'title'");
    target.title = finder.castView(view, 2131558473, "field 'title'");
    view = finder.findRequiredView(source, 2131558686, "field 'saleCount'");
    target.saleCount = finder.castView(view, 2131558686, "field 'saleCount'");
    view = finder.findRequiredView(source, 2131558538, "field 'content'");
    target.content = finder.castView(view, 2131558538, "field 'content'");
    view = finder.findRequiredView(source, 2131558540, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, 2131558540, "field 'auntAvatar'");
    view = finder.findRequiredView(source, 2131558541, "field 'auntname'");
    target.auntname = finder.castView(view, 2131558541, "field 'auntname'");
    view = finder.findRequiredView(source, 2131558542, "field 'auntHometown'");
    target.auntHometown = finder.castView(view, 2131558542, "field 'auntHometown'");
    view = finder.findRequiredView(source, 2131558875, "field 'cmtcount'");
    target.cmtcount = finder.castView(view, 2131558875, "field 'cmtcount'");
    // The clickable add and subtract areas are bound apart from their icons imgAdd and imgSub.
    // This lets the adapter change an icon without touching the click target, and the reverse.
    view = finder.findRequiredView(source, 2131558824, "field 'addBtn'");
    target.addBtn = finder.castView(view, 2131558824, "field 'addBtn'");
    view = finder.findRequiredView(source, 2131558823, "field 'totalCount'");
    target.totalCount = finder.castView(view, 2131558823, "field 'totalCount'");
    view = finder.findRequiredView(source, 2131558821, "field 'subBtn'");
    target.subBtn = finder.castView(view, 2131558821, "field 'subBtn'");
    view = finder.findRequiredView(source, 2131558826, "field 'stock'");
    target.stock = finder.castView(view, 2131558826, "field 'stock'");
    // frameLayout is the view the adapter animates on entry and whose animation it clears on
    // detach, besides taking its own click listener.
    view = finder.findRequiredView(source, 2131558872, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, 2131558872, "field 'frameLayout'");
    view = finder.findRequiredView(source, 2131558687, "field 'priceTv'");
    target.priceTv = finder.castView(view, 2131558687, "field 'priceTv'");
    view = finder.findRequiredView(source, 2131558873, "field 'img1'");
    target.img1 = finder.castView(view, 2131558873, "field 'img1'");
    view = finder.findRequiredView(source, 2131558874, "field 'img2'");
    target.img2 = finder.castView(view, 2131558874, "field 'img2'");
    view = finder.findRequiredView(source, 2131558685, "field 'bugongying'");
    target.bugongying = finder.castView(view, 2131558685, "field 'bugongying'");
    view = finder.findRequiredView(source, 2131558822, "field 'imgSub'");
    target.imgSub = finder.castView(view, 2131558822, "field 'imgSub'");
    view = finder.findRequiredView(source, 2131558825, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, 2131558825, "field 'imgAdd'");
  }

  /**
   * Nulls exactly the fields that inject set, so no reference to the old row views survives on the
   * holder.
   */
  @Override public void reset(T target) {
    target.foodtypeListImg = null;
    target.title = null;
    target.saleCount = null;
    target.content = null;
    target.auntAvatar = null;
    target.auntname = null;
    target.auntHometown = null;
    target.cmtcount = null;
    target.addBtn = null;
    target.totalCount = null;
    target.subBtn = null;
    target.stock = null;
    target.frameLayout = null;
    target.priceTv = null;
    target.img1 = null;
    target.img2 = null;
    target.bugongying = null;
    target.imgSub = null;
    target.imgAdd = null;
  }
}
