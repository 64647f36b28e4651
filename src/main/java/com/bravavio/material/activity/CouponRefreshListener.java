package com.bravavio.material.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodHistoryCouponActivityMd activity;

    CouponRefreshListener(FoodHistoryCouponActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Reloads the first page of history coupons. The refreshing flag blocks overlapping
     * refreshes; CouponRefreshReset clears it and stops the spinner 2000 ms later.
     */
    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.initSwipeBack();
            new Handler().postDelayed(new CouponRefreshReset(this), 2000);
        }
    }
}
