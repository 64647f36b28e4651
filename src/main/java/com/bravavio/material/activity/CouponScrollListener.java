package com.bravavio.material.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class CouponScrollListener extends EndlessScrollListener {

    final FoodHistoryCouponActivityMd activity;

    CouponScrollListener(FoodHistoryCouponActivityMd activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    /**
     * The loading footer is shown on every scroll to the end; the next page is requested only
     * while hasMore is set. The request callbacks hide the footer again.
     */
    @Override
    public void loadMore() {
        activity.adapter.setFooterVisible(true);
        if (activity.hasMore) {
            activity.initToolbar();
        }
    }
}
