package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class AuntCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AuntCommentListActivity activity;

    AuntCommentRefreshListener(AuntCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // This is guarded like the address refresh, but only reloadFirstPage runs. The spinner
        // resets after 2000 ms.
        if (!this.activity.refreshing) {
            this.activity.refreshing = true;
            this.activity.reloadFirstPage();
            new Handler().postDelayed(new AuntCommentRefreshResetRunnable(this), 2000L);
        }
    }
}
