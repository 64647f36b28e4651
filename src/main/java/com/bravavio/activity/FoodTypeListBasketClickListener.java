/*
 * Opens order confirmation from the food type list when the basket is tapped. It passes the
 * activity's useSavedAddress value as the second argument, read at click time rather than when the
 * listener was made.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.util.ActivityNavigator;

class FoodTypeListBasketClickListener implements View.OnClickListener {

    final FoodTypeListActivity activity;

    FoodTypeListBasketClickListener(FoodTypeListActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v 表示被点击的View对象
     */
    @Override
    public void onClick(View v) {
        com.c.a.b_2.a("BasketFromFood");
        ActivityNavigator.startOrderConfirm(activity, activity.useSavedAddress);
    }
}
