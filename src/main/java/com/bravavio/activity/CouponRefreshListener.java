package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodCouponActivity activity;

    CouponRefreshListener(FoodCouponActivity activity) {
        this.activity = activity;
    }

    /**
     * reloadFirstPage runs only when a presenter exists. The flag and the delayed reset apply either
     * way.
     */
    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            if (activity.presenter != null) {
                activity.reloadFirstPage();
            }
            new Handler().postDelayed(new CouponRefreshReset(this), 2000);
        }
    }
}
