package com.bravavio.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlClient extends WebViewClient {
    final WebViewActivity webViewActivity;

    WebUrlClient(WebViewActivity paramWebViewActivity) {
        this.webViewActivity = paramWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString) {
        super.onPageFinished(paramWebView, paramString);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView paramWebView,
                                            String paramString) {
        // Every navigation is loaded into this same WebView. Returning true stops the system from
        // handling the URL any other way.
        this.webViewActivity.webView.loadUrl(paramString);
        return true;
    }
}
