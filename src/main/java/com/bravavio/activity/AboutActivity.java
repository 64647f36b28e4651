/*
 * About screen built on the swipe-back base. It creates no presenter, and its result callbacks and
 * click handler do nothing. After the base onCreate has set up the toolbar, it puts the about
 * title in the toolbar and shows the app version.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.analytics.stats.StatsAgent;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.AppUtils;

public class AboutActivity extends BaseSwipeBackActivity implements View.OnClickListener, StringResultListener {

    @Override
    protected <T extends ApiResultListener> T createPresenter(Context context, StringResultListener view) {
        // Returning null leaves the inherited presenter field null for this screen.
        return null;
    }

    @Override
    public void onResult(String result) {

    }

    @Override
    public void onResultWithValue(String action, String result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.about;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showVersion must follow super.onCreate, because titleView is assigned during the base
        // class's toolbar setup.
        super.onCreate(savedInstanceState);
        showVersion();
    }

    @Override
    protected void onPause() {
        StatsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatsAgent.onResume(this);
        super.onResume();
    }

    private void showVersion() {
        titleView.setText(R.string.setting_about);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // Shows the version name from AppUtils prefixed with "v".
        tvVersion.setText("v" + AppUtils.getVersionName(false));
    }
}
