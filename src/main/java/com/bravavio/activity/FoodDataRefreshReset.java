/*
 * Clears the grid's refreshing flag and stops its spinner two seconds after a pull, so the next
 * pull can start a reload.
 */
package com.bravavio.activity;

class FoodDataRefreshReset implements Runnable {

    final FoodDataRefreshListener listener;

    FoodDataRefreshReset(FoodDataRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshing = false;
        listener.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
