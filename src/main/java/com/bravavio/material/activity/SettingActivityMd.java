/*
 * Settings screen that wires six buttons to login, logout, password change, about, update check
 * and cache clearing, and reacts to results delivered by its AccountService presenter. Clicks on
 * update and logout lead to requests whose outcome comes back through onRequestResult, identified
 * by a tag string, while failures arrive in onError. The presenter must hold an AccountService,
 * because both onClick and onRequestResult cast it to that type. Analytics page tracking is opened
 * in onResume and closed in onPause.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.analytics.agent.Analytics;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.config.AppConfig;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.model.Update;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;
import com.bravavio.service.ActionBroadcaster;
import com.bravavio.account.UserCache;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppHelper;
import com.bravavio.util.AppSettings;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SettingActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener, DataCallback {

    /**
     * Registers this activity as listener for all six buttons and shows exactly one of logout or
     * login, based on the login state read here, only when the activity is created.
     */
    private void initSwipeBack() {
        titleView.setText(2131492994);
        findViewById(R.id.logout).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.update).setOnClickListener(this);
        findViewById(R.id.clear_cache).setOnClickListener(this);
        findViewById(R.id.changePassword).setOnClickListener(this);

        if (UserCache.getInstance().isLoggedIn()) {
            findViewById(R.id.logout).setVisibility(View.VISIBLE);
            findViewById(R.id.login).setVisibility(View.GONE);
        } else {
            findViewById(R.id.logout).setVisibility(View.GONE);
            findViewById(R.id.login).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback listener) {
        return createService(context, listener);
    }

    @Override
    public void onError(String ec, String em) {
        // An empty error code gets a generic data-error toast, the code "relogin" produces no
        // toast at all, and any other code is itself shown as the message; the second argument is
        // not used.
        if (StringUtil.isEmpty(ec)) {
            ToastUtil.show("数据异常");
        } else if (!StringUtil.isEqual("relogin", ec)) {
            ToastUtil.show(ec);
        }
    }

    @Override
    public void onRequestResult(String method) {
        // Logout result: after the toasts, a "Logout" action is broadcast, the cached user is
        // cleared and the screen closes; overridePendingTransition must follow finish to apply to
        // this exit.
        if (StringUtil.isEqual(method, "UserLogoutRequestTag")) {
            ToastUtil.show("登出成功");
            ActionBroadcaster.getInstance().sendAction("Logout");
            ToastUtil.show("成功退出登录");
            UserCache.getInstance().clearUser();
            this.finish();
            overridePendingTransition(2130968591, 2130968605);
        } else if (StringUtil.isEqual(method, "UpdateRequestTag")) {
            // A null Update shows nothing. The URL is stored in AppConfig.token before the version
            // comparison, so it is kept even when no update is offered.
            Update update = ((AccountService) this.presenter).getUpdate();
            if (update != null) {
                AppConfig.token = update.getUrl();
                boolean isNewVersion = AppHelper.isNewVersion(update.getAppversion());
                if (isNewVersion) {
                    // "1" marks a forced update: the dialog offers no cancel button
                    if (StringUtil.isEqual("1", update.getForce_update())) {
                        ConfirmDialog.getInstance()
                                .showOptionalButtonDialog(this, "更新提示", "有新版本上线，请及时更新。", "", "更新", new UpdateConfirmListener(this), true);
                    } else {
                        // Optional update: the dialog gets a cancel label, a false final flag and
                        // UpdateCancelListener.
                        ConfirmDialog.getInstance()
                                .showOptionalButtonDialog(this, "更新提示", "有新版本上线，是否更新？", "取消", "更新", new UpdateCancelListener(this), false);
                    }
                } else {
                    ToastUtil.show("当前已经是最新版本");
                }
            }
        }

    }

    /**
     * Factory used by createPresenter; the service is handed this activity as its DataCallback,
     * which is how results reach onError and onRequestResult.
     */
    protected AccountService createService(Context ctx, DataCallback listener) {
        return new AccountService(ctx, listener);
    }

    @Override
    protected int getLayoutId() {
        return 2130903149;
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
            // Sends the installed version code as a string; the answer is handled under
            // "UpdateRequestTag".
            case R.id.update:
                ((AccountService) this.presenter).loadUpdate(String.valueOf(AppHelper.getVersionCode()));
                break;
            case R.id.changePassword:
                if (AppHelper.isNetworkAvailable(this)) {
                    ActivityNavigator.startChangePhone(this);
                }
                break;
            case R.id.about:
                ActivityNavigator.startAbout(this);
                break;
            case R.id.logout:
                // The logout button is hidden when logged out, yet the state is checked again
                // here; confirming the dialog hands control to LogoutConfirmListener.
                if (UserCache.getInstance().isLoggedIn()) {
                    ConfirmDialog.getInstance()
                            .showTwoButtonDialog(this, "提示", "确定要退出登录？", "取消", "确定",
                                    new LogoutConfirmListener(this));
                } else {
                    ToastUtil.show("您尚未登录");
                }
                break;

            case R.id.clear_cache:
                // The toast appears before the image memory cache, disk cache and app settings are
                // cleared.
                ToastUtil.show("成功清除缓存");
                ImageLoader.getInstance().clearMemoryCache();
                ImageLoader.getInstance().clearDiskCache();
                AppSettings.clearSettings();
                break;
            case R.id.login:
                if (AppHelper.isNetworkAvailable(this)) {
                    ActivityNavigator.startLogin(this);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBack();
    }

    @Override
    protected void onPause() {
        // Tracking ends before the superclass pause and starts before the superclass resume, so
        // each visible period is one tracked page view.
        Analytics.onPageEnd(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onPageStart(this);
        super.onResume();
    }

}
