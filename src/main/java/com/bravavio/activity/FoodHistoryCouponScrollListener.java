package com.bravavio.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class FoodHistoryCouponScrollListener extends EndlessScrollListener {

    final FoodHistoryCouponActivity activity;

    FoodHistoryCouponScrollListener(FoodHistoryCouponActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    /**
     * The loading footer is shown on every end-of-list scroll. loadNextPage runs only while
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
