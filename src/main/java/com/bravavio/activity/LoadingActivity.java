/*
 * Runs the fullscreen startup screen: it asks DataRequestController for the update info, the app
 * info and the city data, then waits for the results. The update answer either shows an update
 * dialog or, when no newer version exists, schedules navigation after 2000 ms; a failed update
 * request schedules it the same way. City data goes into AppDataCache when none is cached or when
 * the new data has a later uptime. Navigation is sent as a delayed message to LoadingHandler, and
 * back and key presses are swallowed in the meantime.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.c.a.b_2;
import com.lee.devislib.util.ResponseUtil;
import com.bravavio.BaseNoSwipeActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.config.AppConfig;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.CityData;
import com.bravavio.model.Update;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;

public class LoadingActivity extends BaseNoSwipeActivity implements StringResultListener {

    private Handler handler;
    private DataRequestController startupService;

    /**
     * The handler is built in the constructor, so it exists before onCreate sends any request.
     */
    public LoadingActivity() {
        handler = new LoadingHandler(this);
    }

    /**
     * Sends message 1 on the first entry and 0 otherwise, each after i milliseconds;
     * LoadingHandler decides where each one leads.
     */
    void scheduleNavigation(int i) {
        if (PreferenceStore.isFirstEntry()) {
            handler.sendEmptyMessageDelayed(1, i);
        } else {
            handler.sendEmptyMessageDelayed(0, i);
        }

    }

    /**
     * With no cached city data, uptime 0 is sent; otherwise the cached uptime is sent, and it must
     * parse as an int.
     */
    private void requestCityData() {
        CityData cityData = AppDataCache.getInstance().getCityData();
        if (cityData == null) {
            startupService.loadServices(0);
        } else {
            startupService.loadServices(Integer.parseInt(cityData.getUptime()));
        }
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener listener) {
        return createService(context, listener);
    }

    @Override
    public void onResult(String mark) {
        if (ResponseUtil.isEqual(mark, "UpdateRequestTag")) {
            Update update = startupService.getUpdate();
            if (update != null) {
                String str = update.getContent();
                // Empty content falls back to a built-in notice. A literal backslash-n pair in the
                // text becomes a real line break.
                if (str == null || TextUtils.isEmpty(str)) {
                    str = "亲，我们改版了。家厨出菜单了，更有五星大厨火线上阵为你做平价套餐，更新尝鲜哦";
                } else if (str.contains("\\n")) {
                    str = str.replace("\\n", "\n");
                }

                AppConfig.token = update.getUrl();
                // A forced update, with Force_update "1", gets a dialog with an empty cancel
                // label; otherwise a cancel button is offered. A null update schedules nothing
                // here.
                if (AppUtils.isNewerVersion(update.getAppversion())) {
                    PreferenceStore.saveAppUpdateNews(false);
                    if (ResponseUtil.isEqual("1", update.getForce_update())) {
                        ConfirmDialog.getInstance().showOptionalButtonDialog(LoadingActivity.this, "更新提示", str, "", "更新", new UpdatePromptListener(LoadingActivity.this), true);

                    } else {
                        ConfirmDialog.getInstance().showOptionalButtonDialog(LoadingActivity.this, "更新提示", str, "取消", "更新", new UpdateRetryListener(LoadingActivity.this), false);

                    }
                } else {
                    Log.e("TTTT","无更新版本");
                    scheduleNavigation(2000);
                }
            }
        } else if ("ServcityAllServRequsetTag".equals(mark)) {
            CityData cityData = startupService.getCityData();
            CityData appCityData = AppDataCache.getInstance().getCityData();
            if (appCityData == null) {
                AppDataCache.getInstance().setCityData(cityData);
            } else {
                // The new data replaces the cache only when its uptime is later and it has cities;
                // for example, 120 replaces a cached 100, while an equal uptime keeps the cache.
                if (Integer.parseInt(cityData.getUptime()) > Integer.parseInt(appCityData.getUptime())) {
                    if (cityData.getCities() != null) {
                        AppDataCache.getInstance().setCityData(cityData);
                    }
                }
            }
        }
    }

    @Override
    public void onResultWithValue(String mark, String resultJson) {
        String s = resultJson;
        // The comparison uses resultJson, not mark, so resultJson must not be null.
        if (s.equals("UpdateRequestTag")) {
            // Only the update request's failure moves on, after 2000 ms; its success moves on
            // through the update answer.
            scheduleNavigation(2000);
        }

    }

    protected DataRequestController createService(Context context, StringResultListener serviceListener) {
        // Both arguments are ignored; this activity is passed as both context and listener.
        return new DataRequestController(LoadingActivity.this, LoadingActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected Activity getActivity() {
        return LoadingActivity.this;
    }

    @Override
    protected StringResultListener getView() {
        return null;
    }

    /**
     * Left empty so Back can't leave the startup screen. onKeyDown below likewise consumes every
     * key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs ahead of
        // super.onCreate. presenter is read only after super.onCreate has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        startupService = (DataRequestController) presenter;
        // The current version code is sent as a string with the update request.
        startupService.loadUpdate(String.valueOf(AppUtils.getVersionCode()));
        startupService.loadAppInfo();
        requestCityData();
    }


    @Override
    protected void onPause() {
        b_2.a(LoadingActivity.this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        b_2.b(LoadingActivity.this);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    final void navigateToMain() {
        ActivityNavigator.startMain(LoadingActivity.this);
    }
}
