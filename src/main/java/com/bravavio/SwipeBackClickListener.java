/*
 * Sends a toolbar navigation tap on a swipe-back activity to its onBackPressed, so it acts like
 * the back key.
 */
package com.bravavio;

import android.view.View;

class SwipeBackClickListener implements View.OnClickListener {

    final BaseSwipeBackActivity activity;

    SwipeBackClickListener(BaseSwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
