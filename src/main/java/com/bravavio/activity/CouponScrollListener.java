package com.bravavio.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class CouponScrollListener extends EndlessScrollListener {

    final FoodCouponActivity activity;

    CouponScrollListener(FoodCouponActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    /**
     * The loading footer is shown on every scroll to the end. loadNextPage runs only while
     * hasMore is set.
     */
    @Override
    public void loadMore() {
        activity.couponAdapter.setFooterEnabled(false);
        if (activity.hasMore) {
            activity.loadNextPage();
        }

    }
}
