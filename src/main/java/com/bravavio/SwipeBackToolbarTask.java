/*
 * Runnable posted 200 ms after swipe-back toolbar setup that widens the title view once layout
 * widths are real.
 */
package com.bravavio;

class SwipeBackToolbarTask implements Runnable {

    final BaseSwipeBackActivity activity;

    SwipeBackToolbarTask(BaseSwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int toolbarWidth = activity.toolbar.getWidth();
        int titleWidth = activity.titleView.getWidth();
        // Same rule as the no-swipe task: a 720 px toolbar and a 200 px title give 720 − 400 = 320
        // px, and no change when the title is 360 px or wider.
        if (toolbarWidth - titleWidth * 2 > 0) {
            int minimumWidth = toolbarWidth - titleWidth * 2;
            activity.titleView.setMinimumWidth(minimumWidth);
            activity.titleView.getLayoutParams().width = minimumWidth;
        }
    }

}
