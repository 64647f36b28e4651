/*
 * Delayed end of a coupon pull-to-refresh. It clears the activity's refreshing flag so the next
 * pull can start, and stops the spinner if the layout is still there.
 */
package com.bravavio.material.activity;

class CouponRefreshReset implements Runnable {

    final CouponRefreshListener listener;

    CouponRefreshReset(CouponRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Tolerates a null swipeRefreshLayout when this delayed task fires.
     */
    @Override
    public void run() {
        listener.activity.refreshing = false;
        if (listener.activity.swipeRefreshLayout != null) {
            listener.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
