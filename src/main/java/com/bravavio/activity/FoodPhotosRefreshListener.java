/*
 * On a pull of the photo list, reloads the first page and posts FoodPhotosRefreshReset two seconds
 * later. The refreshing flag ignores repeat pulls until it runs.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class FoodPhotosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodPhotosActivity activity;

    FoodPhotosRefreshListener(FoodPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.reloadFirstPage();
            //重置方法
            new Handler().postDelayed(new FoodPhotosRefreshReset(this), 2000);
        }
    }

}
