/*
 * Shows a static About screen on the swipe-back base, setting the title and a version label built
 * from AppHelper.getAppVersion(false) with a "v" prefix. It creates no presenter, and its click
 * and data callbacks do nothing. Its only other work is reporting page start and end to Analytics.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.stats.agent.Analytics;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.AppHelper;

public class MdAboutActivityMd extends MdBaseSwipeBackActivity implements
		OnClickListener, DataCallback {

	/**
	 * Runs from onCreate after super.onCreate, and titleView is written before the version label.
	 */
	private void initSwipeBack() {
		titleView.setText(R.string.about);
		((TextView) findViewById(R.id.version_view)).setText("v"
				+ AppHelper.getAppVersion(false));
	}

	/**
	 * Returning null means this screen has no presenter and sends no requests.
	 */
	@Override
	protected <T extends BasePresenter> T createPresenter(Context activity,
			DataCallback view) {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_about_md;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected DataCallback getPresenterView() {
		return this;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void onFailure(String errorMsg, String tag) {

	}

	@Override
	public void onSuccess(String tag) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSwipeBack();
	}

	/**
	 * Page end is reported before super.onPause, matching onResume, which reports page start
	 * before super.onResume.
	 */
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
