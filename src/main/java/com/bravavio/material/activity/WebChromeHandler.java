/*
 * Mirrors a page's load progress in the activity's progress bar: at 100 the bar is hidden, and at
 * any other value it is shown, set to that value and redrawn.
 */
package com.bravavio.material.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeHandler extends WebChromeClient {
    final WebViewActivityMd activity;

    WebChromeHandler(final WebViewActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
            return;
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(newProgress);
        // postInvalidate queues the redraw on the view's message queue, so it also works off the
        // UI thread.
        this.activity.progressBar.postInvalidate();
    }
}
