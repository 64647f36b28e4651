/*
 * Chrome client that mirrors page load progress in the activity's progress bar, hiding the bar
 * once loading reaches 100.
 */
package com.bravavio.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final WebViewActivity webViewActivity;

    WebProgressClient(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.webViewActivity.progressBar.setVisibility(View.GONE);
            return;
        }
        // Any value below 100, for example 40, shows the bar at that level, so a later page load
        // makes it visible again.
        this.webViewActivity.progressBar.setVisibility(View.VISIBLE);
        this.webViewActivity.progressBar.setProgress(newProgress);
        this.webViewActivity.progressBar.postInvalidate();
    }
}
