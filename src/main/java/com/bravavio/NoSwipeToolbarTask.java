/*
 * Runnable posted 100 ms after toolbar setup, when real widths are known. It widens the title view
 * and then makes the toolbar background fully opaque.
 */
package com.bravavio;

import android.graphics.drawable.ColorDrawable;

class NoSwipeToolbarTask implements Runnable {

    final BaseNoSwipeActivity activity;

    NoSwipeToolbarTask(BaseNoSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int toolbarWidth = activity.toolbar.getWidth();
        int titleWidth = activity.titleView.getWidth();
        // For a 1080 px toolbar and a 300 px title, 1080 − 600 = 480, so the title is set to 480
        // px. A title of 540 px or wider gives no positive result and stays unchanged.
        if (toolbarWidth - titleWidth * 2 > 0) {
            int minimumWidth = toolbarWidth - titleWidth * 2;
            activity.titleView.setMinimumWidth(minimumWidth);
            activity.titleView.getLayoutParams().width = minimumWidth;
        }
        ((ColorDrawable) activity.toolbar.getBackground()).setAlpha(255);
    }
}
