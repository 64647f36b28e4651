/*
 * Runs two seconds after a comment-list pull. It clears the refreshing flag and stops the spinner,
 * so the next pull is accepted.
 */
package com.bravavio.activity;

class CommentListRefreshReset implements Runnable {

    final CommentListRefreshListener listener;

    CommentListRefreshReset(CommentListRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshing = false;
        listener.activity.refreshLayout.setRefreshing(false);
    }
}
