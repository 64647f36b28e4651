/*
 * Opens order confirmation from the dish detail screen when the basket is tapped, always passing
 * true as the second navigation argument.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.util.ActivityNavigator;

/**
 * 点击购物车
 */
class FoodDetailBasketClickListener implements View.OnClickListener {

    final FoodDetailActivity activity;

    FoodDetailBasketClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        com.c.a.b_2.a("BasketFromFood");
        ActivityNavigator.startOrderConfirm(activity, true);
    }
}
