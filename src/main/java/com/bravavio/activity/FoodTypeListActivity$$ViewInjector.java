/*
 * Binds views from FoodTypeListActivity's layout to its fields and clears them again. inject looks
 * up eleven views by resource id in the given source and casts each one to its field's type. reset
 * sets the same eleven fields back to null.
 */
package com.bravavio.activity;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lee.devislib.observablescrollview.ObservableRecyclerView;
import com.bravavio.R;

/**
 * The bound on T lets this injector fill a subclass of the activity as well, since it touches only
 * the fields listed here.
 */
public class FoodTypeListActivity$$ViewInjector<T extends FoodTypeListActivity> implements Injector<T> {
    /**
     * findRequiredView fails with an error naming the field when the id is missing from the
     * source, so every one of these views must exist in the layout. The description string is used
     * only in that message.
     */
    @Override
    public void inject(Finder finder, T target, Object source) {
        // A view of the wrong class fails inside castView, and the message names the field.
        target.foodtypeChooseAddressDetail = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.foodtype_choose_address_detail, "field 'foodtypeChooseAddressDetail'"), R.id.foodtype_choose_address_detail, "field 'foodtypeChooseAddressDetail'");
        target.foodtypeChooseAddressModify = (ImageView) finder.castView(finder.findRequiredView(source, R.id.foodtype_choose_address_modify, "field 'foodtypeChooseAddressModify'"), R.id.foodtype_choose_address_modify, "field 'foodtypeChooseAddressModify'");
        target.recyclerView = (ObservableRecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.foodbox = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.foodbox, "field 'foodbox'"), R.id.foodbox, "field 'foodbox'");
        target.tripIsNull = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.trip_is_null, "field 'tripIsNull'"), R.id.trip_is_null, "field 'tripIsNull'");
        target.price = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.num = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.num, "field 'num'"), R.id.num, "field 'num'");
        target.totalPriceTv = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.total_price_tv, "field 'totalPriceTv'"), R.id.total_price_tv, "field 'totalPriceTv'");
        target.buyGoBtn = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.buy_go_btn, "field 'buyGoBtn'"), R.id.buy_go_btn, "field 'buyGoBtn'");
        // tripNotNull and tripIsNull are the two cart panels that refreshTripSummary shows one at
        // a time.
        target.tripNotNull = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.trip_not_null, "field 'tripNotNull'"), R.id.trip_not_null, "field 'tripNotNull'");
        target.deliveryPriceTv = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.delivery_price_tv, "field 'deliveryPriceTv'"), R.id.delivery_price_tv, "field 'deliveryPriceTv'");
    }
    /**
     * After reset these fields are null. refreshTripSummary in the activity looks four of them up
     * again with findViewById when any of them is null.
     */
    @Override public void reset(T target) {
        target.foodtypeChooseAddressDetail = null;
        target.foodtypeChooseAddressModify = null;
        target.recyclerView = null;
        target.foodbox = null;
        target.tripIsNull = null;
        target.price = null;
        target.num = null;
        target.totalPriceTv = null;
        target.buyGoBtn = null;
        target.tripNotNull = null;
        target.deliveryPriceTv = null;
    }
}
