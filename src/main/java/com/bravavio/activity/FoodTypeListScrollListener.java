/*
 * Loads the next page of the food type list when the endless scroll reaches the end, but only
 * while the activity's hasMore flag is set.
 */
package com.bravavio.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class FoodTypeListScrollListener extends EndlessScrollListener {

    final FoodTypeListActivity activity;

    FoodTypeListScrollListener(FoodTypeListActivity activity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    /**
     * 重写需要的加载方法
     */
    @Override
    public void loadMore() {
        if (activity.hasMore) {
            activity.loadNextPage();
        }
    }


}
