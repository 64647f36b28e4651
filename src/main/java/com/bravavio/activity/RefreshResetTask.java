/*
 * Delayed task posted by MainRefreshListener that clears guideShown so a new pull is accepted, and
 * stops the spinner only when swipeRefreshLayout is not null.
 */
package com.bravavio.activity;

class RefreshResetTask implements Runnable {
    final MainRefreshListener refresher;

    RefreshResetTask(final MainRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        this.refresher.activity.guideShown = false;
        if (this.refresher.activity.swipeRefreshLayout != null) {
            this.refresher.activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
