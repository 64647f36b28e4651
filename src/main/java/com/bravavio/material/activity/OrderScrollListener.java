package com.bravavio.material.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class OrderScrollListener extends EndlessScrollListener {
    final MyOrderActivityMd activity;

    OrderScrollListener(final MyOrderActivityMd activity, final LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // The footer shows on every call. The next page is requested only while hasMore is true.
        this.activity.adapter.setFooterVisible(true);
        if (this.activity.hasMore) {
            this.activity.initSwipeBack();
        }
    }
}
