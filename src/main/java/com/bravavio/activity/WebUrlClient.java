/*
 * Web view client that keeps link navigation inside the activity's web view.
 */
package com.bravavio.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlClient extends WebViewClient {
    final WebViewActivity webViewActivity;

    WebUrlClient(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
                                            String url) {
        // The URL is loaded in the same view, and returning true tells the web view the host has
        // handled it, so it is not passed to another app.
        this.webViewActivity.webView.loadUrl(url);
        return true;
    }
}
