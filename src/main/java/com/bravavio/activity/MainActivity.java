/*
 * Hosts the home screen: a navigation drawer, a pull-to-refresh list fed by HomeImageAdapter, and
 * a button that starts the ordering flow. onCreate builds homeService, sets up the drawer and
 * shows a one-time guide. It then calls initViews, which creates cityService and requests the home
 * index and banners, and registerPush, which sends the push client id. Each onResume refreshes the
 * avatar, asks cityService for services newer than the cached uptime and refreshes the drawer
 * header. Replies arrive by request tag in onResult or onResultWithValue and update the adapter or
 * AppDataCache, and back needs two presses to exit.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.c.a.b_2;
import com.igexin.sdk.PushManager;
import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseNoSwipeActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.HomeImageAdapter;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.fragment.NavigationDrawerCallbacks;
import com.bravavio.fragment.NavigationDrawerFragment;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.network.DebugLog;
import com.bravavio.model.BannerAd;
import com.bravavio.model.CityData;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.HomeAuntData;
import com.bravavio.service.DataRequestController;
import com.bravavio.service.ServiceRepository;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.DeliveryCacheUtil;
import com.bravavio.util.PreferenceStore;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseNoSwipeActivity implements View.OnClickListener, DialogCallback, StringResultListener, NavigationDrawerCallbacks {


    DrawerLayout drawerLayout;
    boolean backPressedOnce = false;
    @InjectView(R.id.fragment_main_news_recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.fragment_main_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.activity_main_ok_leding_btn)
    TextView lunchBtn;
    ServiceRepository homeService;
    private NavigationDrawerFragment drawerFragment;
    private HomeImageAdapter adapter;
    private List<BannerAd> banners;
    private DataRequestController cityService;
    private boolean clickLocked = false;
    /**
     * Created at field initialization with this activity; initViews attaches it to
     * swipeRefreshLayout.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener=new MainRefreshListener(this);
    /**
     * Passed to startFoodTypeList when a location comes back in onActivityResult.
     */
    public boolean isDelivery = true;
    boolean guideShown = false;
    /**
     * Uses toolbar and avatarView, which must be set by the time this runs: setUp receives the
     * toolbar and the avatar gets the DrawerToggleListener. An open drawer is closed so the home
     * screen starts with it shut.
     */
    private void initDrawer() {
        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_main_navigation_drawer);
        drawerFragment.setActivity(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_main_drawer_layout);
        drawerFragment.setUp(R.id.fragment_main_navigation_drawer, drawerLayout, toolbar);
        avatarView.setOnClickListener(new DrawerToggleListener(this));
        if (drawerLayout.isDrawerOpen(Gravity.START|Gravity.LEFT))
            drawerLayout.closeDrawer(Gravity.START|Gravity.LEFT);
    }

    /**
     * No presenter is supplied, and getView below returns null too; this activity builds
     * homeService in onCreate and cityService in initViews itself.
     */
    @Override
    protected <T extends ApiResultListener> T createPresenter(Context context, StringResultListener stringResultListener) {
        return null;
    }

    /**
     * Position 0 opens the profile when logged in and the login screen otherwise. Positions 1 to 4
     * open their screen only if AppUtils.checkLogin returns true, position 5 opens settings for
     * anyone, and other positions do nothing.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {

        switch (position) {
            case 0:
                if (UserCache.getInstance().isLoggedIn()) {
                    b_2.a(getActivity(), "ChickMyInfor");
                    ActivityNavigator.startMyInfo(getActivity());
                } else {
                    ActivityNavigator.startLogin(getActivity());
                }
                break;
            case 1:
                if (AppUtils.checkLogin(this)) {
                    b_2.a(MainActivity.this, "ChickMyOrder");
                    ActivityNavigator.startMyOrder(MainActivity.this);
                }
                break;
            case 2:
                if (AppUtils.checkLogin(this)) {
                    b_2.a(MainActivity.this, "ChickMyCoupon");
                    CouponInfo info = null;
                    ActivityNavigator.startFoodCoupon((Activity) MainActivity.this, info, 0);
                }
                break;
            case 3:
                if (AppUtils.checkLogin(this)) {
                    b_2.a(MainActivity.this, "ChickMyCode");
                    ActivityNavigator.startShareGet(getActivity());
                }
                break;
            case 4:
                if (AppUtils.checkLogin(this)) {
                    b_2.a(MainActivity.this, "ChickMyAddress");
                    ActivityNavigator.startAddressManagement(MainActivity.this, 123, false);
                }
                break;
            case 5:
                b_2.a(MainActivity.this, "ChickMySet");
                ActivityNavigator.startSetting(this);
                break;
        }
    }

    /**
     * DialogCallback entry: dialog id 146 dismisses the shared ConfirmDialog, and every other id
     * is ignored.
     */
    @Override
    public void onResult(int dialogId, Bundle bundle) {
        switch (dialogId) {
            case 146:
                ConfirmDialog.getInstance().dismissDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResult(String type) {
        // The new city data replaces the cache when there is none yet, or when its uptime is
        // larger and it carries a city list. Example: cached uptime "100" and new "120" with
        // cities replaces it, while a new "100" keeps the cache. Both uptimes must parse as int,
        // or parseInt throws NumberFormatException.
        if ("ServcityAllServRequsetTag".equals(type)) {
            CityData cityDataNew = cityService.getCityData();
            CityData cityDataTemp = AppDataCache.getInstance().getCityData();
            if (cityDataTemp == null) {
                AppDataCache.getInstance().setCityData(cityDataNew);
            } else if (Integer.parseInt(cityDataNew.getUptime()) > Integer.parseInt(cityDataTemp.getUptime()) && cityDataNew.getCities() != null) {
                AppDataCache.getInstance().setCityData(cityDataNew);
            }
        } else if (ResponseUtil.isEqual(type, "BannerRequestTag")) {
            // The banner list goes to the adapter through setBannerList alone, so any redraw is
            // left to the adapter.
            banners = cityService.getBanners();
            adapter.setBannerList(banners);
         } else if ("HomeIndexRequestTag".equals(type)) {
            List<HomeAuntData> auntData = homeService.getHomeAunts();
            // A null aunt list leaves the adapter as it was.
            if (auntData != null) {
                adapter.setAuntList(auntData);
                adapter.notifyDataSetChanged();
            }
        } else if (type.equals("CommonOnlyMarkRequestTag")) {
            DebugLog.debug("个推唯一标识发送成功", PushManager.getInstance().getClientid(this) + "");
        }
    }

    @Override
    public void onResultWithValue(String type, String result) {
        // The tag arrives in result and the message in type. A failed home index shows a network
        // hint and a failed push-id registration stays silent. Any other failure toasts type, or a
        // generic text when type is empty.
        if ("HomeIndexRequestTag".equals(result)) {
            ToastUtil.show("数据异常,请检查网络情况");
        } else if (result.equals("CommonOnlyMarkRequestTag")) {
        } else if (ResponseUtil.isEmpty(type)) {
            ToastUtil.show("数据异常");
        } else {
            ToastUtil.show(type);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_main;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and an intent is handled; its serializable
        // deliveryLocal extra opens the food type list using the current isDelivery.
        if (data != null && requestCode == 1 && resultCode == Activity.RESULT_OK) {
            DeliveryLocal deliveryLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
            ActivityNavigator.startFoodTypeList(this, deliveryLocal, isDelivery);
        }
    }
    @Override
    public void onClick(View v) {
        // clickLocked is set on entry and cleared at the end of this same call, so it is held only
        // while the handler runs.
        if (!clickLocked) {
            clickLocked = true;
            if (v.getId() == R.id.activity_main_ok_leding_btn) {
                // With no cached delivery location the user picks a building first (arguments true
                // and -1); otherwise the cached location goes straight to the food type list in
                // delivery mode.
                DeliveryLocal deliveryLocal = DeliveryCacheUtil.getLocalDelivery(true);
                if (deliveryLocal == null) {
                  ActivityNavigator.startBuildingChoose(this, true, -1);
                }  else {
                    ActivityNavigator.startFoodTypeList(this, deliveryLocal , true);
                }
            }
            clickLocked = false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: homeService must exist before initViews calls requestHomeIndex, and
        // initViews creates cityService, which registerPush and the later onResume use.
        homeService = new ServiceRepository(this, this);
        initDrawer();
        showGuideOnce();
        initViews();
        registerPush();
    }

    private void registerPush() {
        // initialize comes before getClientid. A null id is asked for once more right away, and if
        // it is still null nothing is sent. A sent id is acknowledged in onResult with a debug
        // log.
        PushManager.getInstance().initialize(this);
        String countId = PushManager.getInstance().getClientid(this);
        if (countId != null) {
            cityService.markCommonOnly(countId);
        } else {
            countId = PushManager.getInstance().getClientid(this);
            if (countId != null) {
                cityService.markCommonOnly(countId);
            }
        }
    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.red, R.color.green, R.color.red);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
       adapter = new HomeImageAdapter(getActivity());
         recyclerView.setAdapter(adapter);
        // banners starts empty and is replaced by the controller's list when the banner reply
        // arrives.
        this.banners = new ArrayList<>();
        cityService = new DataRequestController(this, this);
        // These first home index and banner requests fill the adapter once their replies reach
        // onResult.
        homeService.requestHomeIndex();
        cityService.loadBanners();
        lunchBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the avatar follows logins and logouts made
        // elsewhere.
        if (UserCache.getInstance().isLoggedIn()) {
            ImageLoader.getInstance().displayImage(UserCache.getInstance().getAvatarUrl(), avatarView, AppUtils.getAvatarOptions());
        } else {
            avatarView.setImageResource(R.drawable.default_avatar);
        }
        loadCityData();
    }

    /**
     * Sends the cached uptime, or 0 when nothing is cached, for the reply to be compared in
     * onResult; the cached uptime string must parse as int. It also refreshes the drawer header,
     * which needs drawerFragment from initDrawer.
     */
    private void loadCityData() {
        CityData cityDatas = AppDataCache.getInstance().getCityData();
        if (cityDatas == null) {
            cityService.loadServices(0);
        } else {
            cityService.loadServices(Integer.parseInt(cityDatas.getUptime()));
        }
        drawerFragment.refreshUserHeader();
    }

    private void showGuideOnce() {
        // The flag is saved before the runnable is posted, so the guide is scheduled only while
        // the preference is still unset. LocationRunnable runs 100 ms later through a Handler on
        // the calling thread.
        if (!PreferenceStore.isTipsMain()) {
            PreferenceStore.saveTipsMain(true);
            new Handler().postDelayed(new LocationRunnable(this), 100L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Every key, back included, returns false without calling
        // super.onKeyDown.
        if (keyCode == 4) {
            handleBackPress();
        }
        return false;
    }

    // a second back press within two seconds exits the app
    private void handleBackPress() {
        // The first press only sets the flag, shows a short toast and posts ResetFlagTask 2000 ms
        // later. A press while the flag is still set finishes the activity and ends the process
        // with System.exit(0).
        if (!this.backPressedOnce) {
            this.backPressedOnce = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetFlagTask(this), 2000);
            return;
        }
        finish();
        System.exit(0);
    }
}
