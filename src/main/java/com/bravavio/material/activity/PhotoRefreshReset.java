/*
 * Delayed task from PhotoRefreshListener that clears the activity's refreshing flag and stops the
 * pull-to-refresh spinner.
 */
package com.bravavio.material.activity;

class PhotoRefreshReset implements Runnable {

    final PhotoRefreshListener listener;

    PhotoRefreshReset(PhotoRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Tolerates a null refreshLayout when this delayed task fires.
     */
    @Override
    public void run() {
        // Cleared first, so a later pull can refresh again.
        listener.activity.refreshing = false;
        if (listener.activity.refreshLayout != null) {
            listener.activity.refreshLayout.setRefreshing(false);
        }
    }
}
