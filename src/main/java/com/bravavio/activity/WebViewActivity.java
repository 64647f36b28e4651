/*
 * Shows a single web page whose title and url come from the launching intent. initWebView sets the
 * title and configures the WebView with JavaScript off, no cache, a wide viewport and overview
 * mode. It then loads the url and attaches the progress and URL clients. Back presses walk the
 * page history before leaving, and the view is destroyed with the activity.
 */
package com.bravavio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;

public class WebViewActivity extends BaseSwipeBackActivity {

    private String title;
    private String url;

    ProgressBar progressBar;
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled") private void initWebView() {
        titleView.setText(title);

        webView = (WebView) findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);

        webView.removeJavascriptInterface("searchBoxJavaBredge_");

        webView.loadUrl(url);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView.setWebChromeClient(new WebProgressClient(this));
        webView.setWebViewClient(new WebUrlClient(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return null;
    }

    @Override
    protected <T extends ApiResultListener> T createPresenter(Context context,
                    StringResultListener view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before initWebView, which uses them for the title and the load.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        initWebView();


    }

    @Override
    protected void onDestroy() {
        // The null check makes a repeated destroy do nothing, and nulling the field keeps later
        // code from reaching a destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history. Only on the first page
        // does the key fall through to super for default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        com.c.a.b_2.a(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        com.c.a.b_2.b(this);
        super.onResume();
    }
}
