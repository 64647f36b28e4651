package com.bravavio.material.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyOrderActivityMd activity;

    RefreshListener(final MyOrderActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // refreshing blocks overlapping pulls. The list callbacks (success or error) clear it and
        // stop the spinner.
        if (!this.activity.refreshing) {
            this.activity.refreshing = true;
            this.activity.initToolbar();
        }
    }
}
