/*
 * Runs two seconds after a history-coupon pull. It clears the refreshing flag so the next pull is
 * accepted, and stops the spinner if the layout exists.
 */
package com.bravavio.activity;

class FoodHistoryCouponRefreshReset implements Runnable {

    final FoodHistoryCouponRefreshListener listener;

    FoodHistoryCouponRefreshReset(FoodHistoryCouponRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshing = false;
        if (listener.activity.swipeRefreshLayout != null) {
            listener.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
