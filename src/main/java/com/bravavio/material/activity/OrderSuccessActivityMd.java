/*
 * Shows the result screen after a paid order. onCreate reads the orderId extra before initViews,
 * which looks up the state and detail views and registers this activity as the click listener for
 * the detail and share views. onClick then opens either the order detail, which also finishes this
 * screen, or the share screen for that id. No presenter is used, since createPresenter and
 * getPresenterView both return null. onPause and onResume report to Analytics before calling
 * super.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.analytics.agent.Analytics;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;

public class OrderSuccessActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener {

    private TextView orderStateView;
    private TextView orderDetailView;
    @InjectView(R.id.order_share)
    TextView share;
    /** 订单id */
    private String orderId = "";


    private void initViews() {
        titleView.setText("小提示");
        orderStateView = (TextView) findViewById(R.id.order_state);
        orderDetailView = (TextView) findViewById(R.id.order_detail);
        orderDetailView.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    protected <T extends BasePresenter> T createPresenter(Context context, DataCallback dataCallback) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected Activity getActivity() {
        return OrderSuccessActivityMd.this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_detail:
                // Opening the detail closes this screen, while sharing keeps it open.
                ActivityNavigator.startOrderDetail(this, orderId);
                finish();
                break;

            case R.id.order_share:
                if (orderId != null) ActivityNavigator.startShareWx(this, orderId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        initViews();
    }

    @Override
    protected void onPause() {
        Analytics.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onResume(this);
        super.onResume();
    }
}
