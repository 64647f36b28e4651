/*
 * Pull-to-refresh listener for the photo grid. While refreshing is true further pulls are ignored;
 * otherwise it reloads the first page and posts RefreshPhotoTask to clear the flag after 2 s.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshPhotoListener implements SwipeRefreshLayout.OnRefreshListener {
    final PhotoGridActivity activity;

    RefreshPhotoListener(final PhotoGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!this.activity.refreshing) {
            this.activity.refreshing = true;
            this.activity.reloadFirstPage();
            new Handler().postDelayed(new RefreshPhotoTask(this), 2000L);
        }
    }
}
