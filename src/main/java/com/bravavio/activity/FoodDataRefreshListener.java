/*
 * On a pull of the food-data grid, reloads the first page and posts FoodDataRefreshReset two
 * seconds later. The refreshing flag ignores further pulls until then.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 出现加载条后的延迟时间设置
 */
class FoodDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodDataGridActivity activity;

    FoodDataRefreshListener(FoodDataGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.reloadFirstPage();
            new Handler().postDelayed(new FoodDataRefreshReset(this), 2000);
        }
    }
}
