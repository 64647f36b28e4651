/*
 * Sends a toolbar navigation tap on a no-swipe activity to its onBackPressed, so it acts like the
 * back key.
 */
package com.bravavio;

import android.view.View;

class NoSwipeBackClickListener implements View.OnClickListener {

    final BaseNoSwipeActivity activity;

    NoSwipeBackClickListener(BaseNoSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
