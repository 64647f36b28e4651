/*
 * Keeps every link the page follows inside the activity's own web view; returning true tells the
 * WebView the host has handled the URL.
 */
package com.bravavio.material.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewHandler extends WebViewClient {
    final WebViewActivityMd activity;

    WebViewHandler(final WebViewActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.webView.loadUrl(url);
        return true;
    }
}
