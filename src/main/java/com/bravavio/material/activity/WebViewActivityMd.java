/*
 * Shows a single web page whose title and address arrive as the intent extras "title" and "url".
 * onCreate must read both before initSwipeBack, which sets the title and loads the address. The
 * screen has no presenter, so both presenter hooks return null. The back key first walks the page
 * history, and the WebView is destroyed together with the activity.
 */
package com.bravavio.material.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.analytics.agent.Analytics;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

public class WebViewActivityMd extends MdBaseSwipeBackActivity {


    private String title;
    private String url;
    WebView webView;
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    private void initSwipeBack() {
        titleView.setText(title);

        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Scripts stay off and the cache is bypassed, so every visit fetches the page anew; wide
        // viewport with overview mode zooms out to fit the page width.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // drop the bridge object some system WebViews expose to page scripts
        webView.removeJavascriptInterface("searchBoxJavaBredge_");
        webView.loadUrl(url);

        progressBar = (ProgressBar) findViewById(2131362172);
        // Both handlers are given this activity, and the progressBar field is set before they are
        // attached.
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setWebViewClient(new WebViewHandler(this));


    }

    @Override
    protected <T extends BasePresenter> T createPresenter(Context context, DataCallback listener) {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return 2130903150;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        initSwipeBack();

    }

    @Override
    protected void onDestroy() {
        // The view is destroyed and the field cleared before the superclass teardown runs.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back pops WebView history while there is any; only on the first page does the key fall
        // through to the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        Analytics.onPageEnd(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onPageStart(this);
        super.onResume();
    }

}
