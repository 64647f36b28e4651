package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class FoodHistoryCouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodHistoryCouponActivity activity;

    FoodHistoryCouponRefreshListener(FoodHistoryCouponActivity activity) {
        this.activity = activity;
    }

    /**
     * reloadFirstPage runs only with a presenter. The refreshing flag and the 2000 ms reset apply
     * either way.
     */
    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            if (activity.presenter != null) {
                activity.reloadFirstPage();

            }
            //进行延时设置
            new Handler().postDelayed(new FoodHistoryCouponRefreshReset(this),
                    2000);

        }
    }

}
