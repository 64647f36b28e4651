/*
 * Binds eleven views of FoodTypeListActivityMd for ButterKnife. inject looks up each required view
 * by its id in source, casts it to its field's type, such as FixedRecyclerView for recyclerView or
 * RelativeLayout for tripNotNull, and stores it in the target; reset sets the same eleven fields
 * back to null.
 */
package com.bravavio.material.activity;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.customview.FixedRecyclerView;

public class FoodTypeListActivityMd$$ViewInjector<T extends FoodTypeListActivityMd> implements Injector<T> {
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // Each lookup fails at once when its id is missing from source, so a layout lacking any one of
    // these views stops injection there rather than leaving a field null.
    target.foodtypeChooseAddressDetail = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362146, "field 'foodtypeChooseAddressDetail'"), 2131362146, "field 'foodtypeChooseAddressDetail'"));
    target.foodtypeChooseAddressModify = ((ImageView)finder.castView(finder.findRequiredView(source, 2131362147, "field 'foodtypeChooseAddressModify'"), 2131362147, "field 'foodtypeChooseAddressModify'"));
    // castView fails if the view at this id is not a FixedRecyclerView.
    target.recyclerView = ((FixedRecyclerView)finder.castView(finder.findRequiredView(source, 2131362126, "field 'recyclerView'"), 2131362126, "field 'recyclerView'"));
    target.foodbox = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362270, "field 'foodbox'"), 2131362270, "field 'foodbox'"));
    target.tripIsNull = ((LinearLayout)finder.castView(finder.findRequiredView(source, 2131362269, "field 'tripIsNull'"), 2131362269, "field 'tripIsNull'"));
    target.price = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362142, "field 'price'"), 2131362142, "field 'price'"));
    target.num = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362143, "field 'num'"), 2131362143, "field 'num'"));
    target.totalPrice = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362144, "field 'totalPrice'"), 2131362144, "field 'totalPrice'"));
    target.buyGoBtn = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362145, "field 'buyGoBtn'"), 2131362145, "field 'buyGoBtn'"));
    target.tripNotNull = ((RelativeLayout)finder.castView(finder.findRequiredView(source, 2131362271, "field 'tripNotNull'"), 2131362271, "field 'tripNotNull'"));
    target.deliveryPrice = ((AppCompatTextView)finder.castView(finder.findRequiredView(source, 2131362273, "field 'deliveryPrice'"), 2131362273, "field 'deliveryPrice'"));
  }

  @Override
  public void reset(T target)
  {
    // reset must clear exactly the fields inject sets; a field bound above but left out here would
    // keep its view after reset.
    target.foodtypeChooseAddressDetail = null;
    target.foodtypeChooseAddressModify = null;
    target.recyclerView = null;
    target.foodbox = null;
    target.tripIsNull = null;
    target.price = null;
    target.num = null;
    target.totalPrice = null;
    target.buyGoBtn = null;
    target.tripNotNull = null;
    target.deliveryPrice = null;
  }
}
