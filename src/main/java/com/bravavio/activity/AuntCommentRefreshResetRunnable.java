/*
 * Delayed task posted by AuntCommentRefreshListener that clears the activity's refreshing flag and
 * stops the spinner, so the next pull can start a reload.
 */
package com.bravavio.activity;

class AuntCommentRefreshResetRunnable implements Runnable {
    final AuntCommentRefreshListener refreshListener;

    AuntCommentRefreshResetRunnable(AuntCommentRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        this.refreshListener.activity.refreshing = false;
        this.refreshListener.activity.refreshLayout.setRefreshing(false);
    }
}
