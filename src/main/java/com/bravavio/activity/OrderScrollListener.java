package com.bravavio.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class OrderScrollListener extends EndlessScrollListener {
    final MyOrderActivity activity;

    OrderScrollListener(final MyOrderActivity activity, final LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // The loading state is set on every call. loadNextPage runs only while hasMore is true.
        this.activity.orderAdapter.setFooterEnabled(true);
        if (this.activity.hasMore) {
            this.activity.loadNextPage();
        }
    }
}
