package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MyOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyOrderActivity activity;

    MyOrderRefreshListener(final MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // refreshing blocks overlapping pulls. The reset task clears it and the spinner after 2 s.
        // reloadFirstPage runs only with a presenter.
        if (!this.activity.refreshing) {
            this.activity.refreshing = true;
            if (this.activity.presenter != null) {
                this.activity.reloadFirstPage();
            }
            new Handler().postDelayed(new RefreshResetTaskOrder(this), 2000L);
        }
    }
}
