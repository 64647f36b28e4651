/*
 * Reacts to a pull on the comment list by rebuilding the toolbar. It then posts
 * CommentListRefreshReset two seconds later.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class CommentListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FoodCommentListActivity activity;

    CommentListRefreshListener(FoodCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The flag drops repeat pulls until the reset clears it.
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.initToolbar();
            new Handler().postDelayed(new CommentListRefreshReset(this), 2000);
        }
    }
}
