/*
 * Delayed task posted by MyOrderRefreshListener that clears refreshing so a new pull is accepted,
 * then stops the spinner if swipeRefreshLayout is set.
 */
package com.bravavio.activity;

class RefreshResetTaskOrder implements Runnable {
    final MyOrderRefreshListener refresher;

    RefreshResetTaskOrder(final MyOrderRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        this.refresher.activity.refreshing = false;
        if (this.refresher.activity.swipeRefreshLayout != null) {
            this.refresher.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
