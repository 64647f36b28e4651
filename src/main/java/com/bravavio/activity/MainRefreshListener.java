/*
 * Pull-to-refresh listener for the main screen that uses guideShown as a busy flag. A pull while
 * it is true is ignored; otherwise the home index is requested and RefreshResetTask clears the
 * flag after 2 s.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;

    MainRefreshListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!this.activity.guideShown) {
            this.activity.guideShown = true;
            if (this.activity.homeService != null) {
                this.activity.homeService.requestHomeIndex();
            }
            new Handler().postDelayed(new RefreshResetTask(this), 2000L);
        }
    }
}
