/*
 * Shows the screen that follows payment for one order, with a link to its detail page and a WeChat
 * share. onCreate reads orderId from the intent and then wires both buttons to onClick, which
 * routes each tap by view id.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.analytics.agent.StatsAgent;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.ActivityNavigator;

public class OrderSuccessActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    @InjectView(R.id.share)
    TextView share; // 分享按钮
    private String orderId = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Returns null, as createPresenter does below; nothing on this screen issues requests.
     */
    @Override
    protected StringResultListener getView() {
        return null;
    }

    @Override
    protected <T extends ApiResultListener> T createPresenter(Context context, StringResultListener view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        orderId = intent.getStringExtra("orderId");
        initViews();
    }

    @Override
    protected void onPause() {
        // Analytics are paused before the base onPause runs, and resumed before the base onResume.
        StatsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatsAgent.onResume(this);
        super.onResume();
    }

    private void initViews() {
        titleView.setText("小提示");
        TextView follow = (TextView)findViewById(R.id.nav_order);
        follow.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // Opening the detail page also finishes this screen. Sharing leaves it open and is
            // skipped when orderId is null.
            case R.id.nav_order: // 查看订单
                ActivityNavigator.startOrderDetail(this, orderId);
                finish();
                break;
            case R.id.share:
                if(this.orderId != null) {
                    ActivityNavigator.startShareWx(this, orderId);
                }
                break;
        }
    }
}
