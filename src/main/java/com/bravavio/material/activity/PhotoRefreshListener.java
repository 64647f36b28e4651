package com.bravavio.material.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class PhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodPhotosActivityMd activity;

    PhotoRefreshListener(FoodPhotosActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Reloads the first page of photos. The refreshing flag blocks overlapping refreshes;
     * PhotoRefreshReset clears it 2000 ms later if no answer has done so.
     */
    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.initToolbar();
            new Handler().postDelayed(new PhotoRefreshReset(this), 2000);
        }
    }
}
