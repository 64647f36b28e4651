/*
 * Runs the main screen with a navigation drawer and a two-press exit. Drawer positions 0 to 3 open
 * account pages only for a logged-in user, 4 opens About, and any other position swaps in a
 * MaterialMainFragment. Each resume asks AccountService for cities with the cached uptime (0 when
 * nothing is cached), and onSuccess keeps the fetched city data only when it is newer. The back
 * key goes through initToolbar, which arms a static flag, schedules ExitResetTask after two
 * seconds, and on a second armed press finishes and ends the process.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseNoSwipeActivity;
import com.bravavio.R;
import com.bravavio.material.data.DataManager;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppHelper;
import com.bravavio.util.AppSettings;
import com.bravavio.material.fragment.MaterialMainFragment;
import com.bravavio.material.fragment.NavigationDrawerCallbacks;
import com.bravavio.material.fragment.NavigationDrawerFragment;
import com.bravavio.material.model.CityData;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.service.AccountService;

import java.util.Timer;

/**
 * MD首页激活两次退出程序
 */
public class MdMainActivityMdNoSwipe extends MdBaseNoSwipeActivity implements
		DataCallback, NavigationDrawerCallbacks {

	DrawerLayout drawerLayout;
	private NavigationDrawerFragment drawerFragment;

	@Override
	protected <T extends BasePresenter> T createPresenter(Context view,
			DataCallback errorViewCallback) {
		return null;
	}

	/**
	 * When AppHelper.isLoggedIn is false for positions 0 to 3, this method starts nothing. Other
	 * positions outside 0 to 4 map to section position + 1, so position 5 shows
	 * MaterialMainFragment.newInstance(6), committed without a back-stack entry, unlike
	 * replaceFragment.
	 */
	@Override
	public void onDrawerItemSelected(int position) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		switch (position) {
		case 0:
			if (AppHelper.isLoggedIn(MdMainActivityMdNoSwipe.this)) {
				ActivityNavigator.startMyInfo(this);
			}
			break;
		case 1:
			if (AppHelper.isLoggedIn(this)) {
				ActivityNavigator.startFoodCoupon(this, null, 0);
			}
			break;
		case 2:
			if (AppHelper.isLoggedIn(this)) {
				ActivityNavigator.startAddressManagement(this, 123, false);
			}
			break;
		case 3:
			if (AppHelper.isLoggedIn(this)) {
				ActivityNavigator.startMyOrder(this);
			}
			break;
		case 4:
			ActivityNavigator.startAbout(this);
			break;
		default:
			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							MaterialMainFragment.newInstance(position + 1))
					.commit();
		}
	}

	public void onSectionAttached(int position) {
		switch (position) {
		}
	}

	/**
	 * A home-index failure always gets the network message whatever errorMsg holds; otherwise an
	 * empty errorMsg gets a generic message, and an errorMsg equal to "relogin" shows no toast at
	 * all.
	 */
	@Override
	public void onFailure(String errorMsg, String tag) {
		if ("HomeIndexRequestTag".equals(tag)) {
			ToastUtil.showToast("数据异常,请检查网络情况");
		} else if (StringUtil.isEmpty(errorMsg)) {
			ToastUtil.showToast("数据异常");
		} else {
			if (!StringUtil.isEqual("relogin", errorMsg)) {
				ToastUtil.showToast(errorMsg);
			}
		}
	}

	/**
	 * Only the all-cities tag is handled; the data is read from cityService, which onResume set to
	 * the service that sent the request.
	 */
	@Override
	public void onSuccess(String tag) {
		if ("ServcityAllServRequsetTag".equals(tag)) {
			CityData data = cityService.fetchCityData();
			CityData preData = DataManager.getCityData();
			if (preData == null) {
				DataManager.saveCityData(data);
			} else {
				// preUptime is the fetched uptime and nextUptime the cached one. With cached "100"
				// and fetched "120" the data is saved; with fetched "100" the cache is kept. A
				// non-numeric uptime makes Integer.parseInt throw NumberFormatException.
				int preUptime = Integer.parseInt(data.getUptime());
				int nextUptime = Integer.parseInt(preData.getUptime());
				if (preUptime > nextUptime && data.getCities() != null) {
					DataManager.saveCityData(data);
				}
			}
		}
	}

	/**
	 * Replaced with a new AccountService on every onResume.
	 */
	private AccountService cityService;

	/**
	 * The drawer fragment is given this activity and then set up with the layout and the toolbar
	 * from the base class before the first section is shown; the drawer is closed if it starts
	 * open.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
		drawerFragment.setActionBarActivity(this);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerFragment.setUp(R.id.navigation_drawer, drawerLayout, toolbar);
		replaceFragment(MaterialMainFragment.newInstance(1));
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerLayout.closeDrawer(Gravity.START);
		}

		// Marks the intro as shown the first time this screen is created.
		if (!AppSettings.isIntroShown()) {
			AppSettings.setIntroShown(true);
		}

	}

	/**
	 * With no cached city data the request sends 0 as the uptime; otherwise it sends the cached
	 * uptime, so the same parse rule as in onSuccess applies.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		cityService = new AccountService(this, this);
		CityData cityData = DataManager.getCityData();
		if (cityData == null) {
			cityService.requestCities(0);
		} else {
			cityService.requestCities(Integer.parseInt(cityData.getUptime()));
		}
		replaceFragment(MaterialMainFragment.newInstance(1));
	}

	/**
	 * Puts each fragment on the back stack, and commitAllowingStateLoss lets the commit run even
	 * after the activity's state has been saved, where commit() would throw IllegalStateException.
	 */
	private void replaceFragment(Fragment fragment) {
		FragmentTransaction f = getSupportFragmentManager()
				.beginTransaction();
		f.replace(R.id.container, fragment);
		f.addToBackStack(null);
		f.commitAllowingStateLoss();
	}

	/**
	 * Static, so its value is shared by every instance of this activity; onDestroy sets it back to
	 * false when a timer exists.
	 */
	static Boolean exitArmed = false;

	private Timer exitTimer;

	// First back press arms the exit for two seconds, the second one quits
	private void initToolbar() {
		if (!exitArmed) {
			exitArmed = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// One Timer is created lazily and reused, and each arming press schedules a new
			// ExitResetTask two seconds (2000 ms) later.
			if (exitTimer == null) {
				exitTimer = new Timer();
			}
			exitTimer.schedule(new ExitResetTask(this), 2000L);
		} else {
			finish();
			// finish closes this activity, and System.exit(0) then ends the whole process.
			System.exit(0);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_material_main_no_swipe;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected DataCallback getPresenterView() {
		return null;
	}

	/**
	 * Every press of the back key goes to initToolbar, and the method returns false for all keys
	 * without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			initToolbar();
		}
		return false;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	/**
	 * Cancelling the timer drops any pending reset task and clears the armed flag for the next
	 * instance.
	 */
	@Override
	protected void onDestroy() {
		if (exitTimer != null) {
			exitTimer.cancel();
			exitTimer = null;
			exitArmed = false;
		}
		super.onDestroy();
	}

	/**
	 * Only request code 1 with RESULT_OK and a non-null Intent acts: it reads the "deliveryLocal"
	 * extra and opens the food type list with the fragment's static isLeftTab value.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
				Log.e("tag", "" + MaterialMainFragment.isLeftTab);
				ActivityNavigator.startFoodTypeList(
						MdMainActivityMdNoSwipe.this,
						(com.bravavio.model.DeliveryLocal) data.getSerializableExtra("deliveryLocal"),
						MaterialMainFragment.isLeftTab);
			}
		}
	}
}
