/*
 * Drives the settings screen. initViews shows logout and change-phone only for a logged-in user.
 * onClick dispatches each row: logout asks for confirmation through a dialog, clear-cache empties
 * the image loader caches and one stored preference, and update asks the presenter for version
 * information. onResult handles the logout tag by broadcasting "Logout", clearing user data and
 * closing. It handles the update tag by comparing versions and showing either a forced or an
 * optional update dialog.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Update;
import com.bravavio.config.AppConfig;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SettingActivity extends BaseSwipeBackActivity implements
		View.OnClickListener, StringResultListener {

	@Override
	protected ApiResultListener createPresenter(Context context,
			StringResultListener getContext) {
		return createService(context, getContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
	}

	private void initViews() {
		titleView.setText(R.string.setting);
		findViewById(R.id.button_logout).setOnClickListener(this);
		findViewById(R.id.settings_about).setOnClickListener(this);
		findViewById(R.id.settings_change_phone).setOnClickListener(this);
		findViewById(R.id.settings_update).setOnClickListener(this);
		findViewById(R.id.settings_clear_cache).setOnClickListener(this);
		findViewById(R.id.settings_feedback).setOnClickListener(this);

		// Visibility is decided once, at creation, and is not refreshed in onResume.
		if (UserCache.getInstance().isLoggedIn()) {
			findViewById(R.id.button_logout).setVisibility(View.VISIBLE);
			findViewById(R.id.settings_change_phone).setVisibility(
					View.VISIBLE);
		} else {
			findViewById(R.id.button_logout).setVisibility(View.GONE);
			findViewById(R.id.settings_change_phone).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_logout:
			// The login state is checked again even though the button is hidden for logged-out
			// users.
			if (UserCache.getInstance().isLoggedIn()) {
				ConfirmDialog.getInstance().showTwoButtonDialog(SettingActivity.this,
						"提示", "确定要退出登录？", "取消", "确定", new SettingActionListener(this));
			} else {
				ToastUtil.show("您尚未登录");
			}
			break;
		case R.id.settings_clear_cache:
			// The toast appears before the caches are cleared.
			ToastUtil.show("成功清除缓存");
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			PreferenceStore.clearHomeIndexCommon();
			break;
		case R.id.settings_about:
			ActivityNavigator.startAbout(this);
			break;
		case R.id.settings_change_phone:
			// The change-phone and feedback screens open only when AppUtils.checkAccess returns
			// true.
			if (AppUtils.checkAccess(this)) {

				ActivityNavigator.startChangePhone(this);
			}
			break;
		case R.id.settings_feedback:
			if (AppUtils.checkAccess(this)) {

				ActivityNavigator.startFeedback(this);
			}
			break;
		case R.id.settings_update:
			((com.bravavio.service.DataRequestController) presenter)
					.loadUpdate(String.valueOf(AppUtils.getVersionCode()));
			break;
		default:
			break;
		}

	}

	@Override
	public void onResult(String tag) {
		if (ResponseUtil.isEqual(tag, "UserLogoutRequestTag")) {

			// The broadcast goes out before UserCache clears the user data.
			com.bravavio.service.ActionBroadcaster.getInstance().sendAction("Logout");

			ToastUtil.show("登出成功");

			UserCache.getInstance().clearUserData();
			finish();
			overridePendingTransition(R.anim.base_slide_remain,
					R.anim.base_slide_right_out);
		} else if (ResponseUtil.isEqual(tag,
				"UpdateRequestTag")) {
			// A null update shows nothing at all, not even the up-to-date toast.
			Update up = ((com.bravavio.service.DataRequestController) presenter).getUpdate();
			if (up != null) {
				String content = up.getContent();

				// the server sends escaped line breaks
				if (content.contains("\\n")) {
					content = content.replace("\\n", "\n");
				}

				// Stored before the version check, so it is set even when no dialog is shown.
				AppConfig.token = up.getUrl();

				if (AppUtils.isNewVersion(up.getAppversion())) {
					// When force_update is "1", the dialog gets an empty cancel label and a final
					// argument of true; otherwise it gets a cancel label and false.
					if (ResponseUtil.isEqual("1",
							up.getForce_update())) {
						final ConfirmDialog updateDialog = ConfirmDialog.getInstance();
						updateDialog.showOptionalButtonDialog(
								SettingActivity.this, "更新提示", content, "", "更新",
								new SettingUpdatePromptListener(this), true);

					} else {
						final ConfirmDialog updateDialog = ConfirmDialog.getInstance();
						updateDialog.showOptionalButtonDialog(
								SettingActivity.this, "更新提示", content, "取消", "更新",
								new SettingUpdateCheckListener(this), false);
					}
				} else {
					ToastUtil.show("当前已经是最新版本");
				}
			}
		}
	}

	@Override
	public void onResultWithValue(String str, String tag) {

		// Every non-empty message, including "relogin", is shown as a toast.
		if (ResponseUtil.isEmpty(str)) {
			ToastUtil.show("数据异常");
		} else {
			ToastUtil.show(str);
		}

	}

	protected com.bravavio.service.DataRequestController createService(Context context,
			StringResultListener getContext) {
		return new com.bravavio.service.DataRequestController(context, getContext);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_settings;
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
	protected void onPause() {
		AnalyticsAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		AnalyticsAgent.onResume(this);
		super.onResume();
	}
	
}
