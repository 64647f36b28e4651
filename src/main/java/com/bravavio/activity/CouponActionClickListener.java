/*
 * Calls ActivityNavigator.startShareGet with the coupon activity whenever the action view is
 * clicked, ignoring which view was passed in.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.util.ActivityNavigator;

class CouponActionClickListener implements View.OnClickListener {

    final FoodCouponActivity activity;

    CouponActionClickListener(FoodCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startShareGet(activity);
    }
}
