/*
 * Runs the app's side navigation drawer. onCreateView inflates the drawer body, wires the phone
 * number and apply links, and keeps the list view. setUp later attaches a user header, the fixed
 * item adapter and an ActionBarDrawerToggle to the host DrawerLayout. Header and row clicks both
 * go through selectItem, which closes the drawer and reports the position to the host that
 * onAttach casts to NavigationDrawerCallbacks. Order matters: setActivity and onCreateView must
 * run before setUp, and setUp before any options or configuration call, because those use the
 * toggle it creates.
 */
package com.bravavio.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.IconTextAdapter;
import com.bravavio.customview.CircleImageView;
import com.bravavio.model.NavigationItem;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.stats.event.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used for managing interactions for and presentation of a navigation
 * drawer.
 */
public class NavigationDrawerFragment extends Fragment {

	// @formatter:off
	private boolean hasLearnedDrawer;
	private NavigationDrawerCallbacks callbacks;
	ActionBarDrawerToggle drawerToggle;
	/**
	 * True when the fragment came back from saved state; setUp then does not force the drawer
	 * open.
	 */
	private boolean restored;
	private int selectedPosition = -1;
	private View drawerContainer;
	private DrawerLayout drawerLayout;
	/**
	 * Inflated in setUp; while it is null, refreshUserHeader does nothing.
	 */
	private View headerView;
	private ListView listView;
	// @formatter:on
	private List navigationItems;
	private IconTextAdapter adapter;
	private AppCompatActivity activity;

	/**
	 * Builds the five entries once and returns the same list afterwards. Their order fixes the row
	 * positions, which start at 1 because the header added in setUp takes position 0.
	 */
	private List buildNavigationItems() {
		if (navigationItems == null) {
			navigationItems = new ArrayList<>();
			navigationItems.add(new NavigationItem(getResources().getString(R.string.menu_account), R.drawable.icon_c_1));
			navigationItems.add(new NavigationItem(getResources().getString(R.string.menu_booked), R.drawable.icon_c_2));
			navigationItems.add(new NavigationItem(getResources().getString(R.string.my_trip), R.drawable.icon_c_0));
			navigationItems.add(new NavigationItem(getResources().getString(R.string.menu_about), R.drawable.icon_c_4));
			navigationItems.add(new NavigationItem(getResources().getString(R.string.menu_tips), R.drawable.icon_c_3));
		}
		return navigationItems;

	}

	/**
	 * Steps whose object is still null are skipped. The position is reset to -1 after the host is
	 * notified, so a choice is held only while the callback runs.
	 */
	private void selectItem(int position) {
		selectedPosition = position;
		if (this.navigationItems != null && adapter != null) {
			adapter.notifyDataSetInvalidated();
		}
		if (drawerLayout != null) {
			drawerLayout.closeDrawer(drawerContainer);
		}
		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(selectedPosition);
		}
		selectedPosition = -1;
	}

	public AppCompatActivity getAppCompatActivity() {
		return this.activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final int LAYOUT = R.layout.fragment_navigation_drawer;
		final FrameLayout frameLayout = (FrameLayout) inflater.inflate(LAYOUT,
				container, false);
		listView = (ListView) frameLayout.findViewById(R.id.list_view);
		final TextView textView = (TextView) frameLayout
				.findViewById(R.id.phone_number_main);
		// A missing number becomes an empty string, so the label shows blank and the click
		// listener still gets a non-null value.
		String tel = PreferenceStore.getTelNumber();
		if (tel == null || tel.equals("")) {
			tel = "";
		}
		textView.setText(tel + "");
		textView.setOnClickListener(new PhoneNumberClickListener(this, tel));

		TextView apply = (TextView) frameLayout.findViewById(R.id.apply);

		apply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Logs the click, then opens a fixed page with a fixed title in an in-app web view
				// through ActivityNavigator.
				EventTracker.onEvent("ChickApply");
				//申请加入阿姨行列
				ActivityNavigator.startWebView(
						getActivity(),
						"申请加入阿姨行列",
						"https://jinshuju.net/f/D98bMU");
			}
		});

		return frameLayout;
	}

	/**
	 * Shows the logged-in user's name and avatar in the drawer header.
	 */
	public void refreshUserHeader() {
		if (headerView != null) {
			final AppCompatTextView username = (AppCompatTextView) headerView
					.findViewById(R.id.drawer_prompt_text);
			final CircleImageView userIcon = (CircleImageView) headerView
					.findViewById(R.id.logged_in_user_avatar);
			// A logged-in user sees the nickname and avatar from UserCache; otherwise the name is
			// cleared and the login icon is shown.
			if (UserCache.getInstance().isLoggedIn()) {
				username.setText(UserCache.getInstance().getNickname());
				ImageLoader.getInstance().displayImage(
						UserCache.getInstance().getAvatarUrl(),
						userIcon, AppUtils.getAvatarDisplayOptions());
			} else {
				//注册/用户登录栏
				username.setText("");
				userIcon.setImageResource(R.drawable.icon_login);


			}
			// Reports 0, the same index the ListView gives its header row.
			headerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectItem(0);
				}
			});
			if (adapter != null) {
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
			}
		}
	}

	/**
	 * 侧滑抽屉设置
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout,
					  Toolbar toolbar) {
		// The header and adapter are built with the activity stored by setActivity, and listView
		// comes from onCreateView, so both must have run first.
		drawerContainer = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		headerView = LayoutInflater.from(getAppCompatActivity()).inflate(
				R.layout.drawer_header, null, false);
		refreshUserHeader();
		headerView.setEnabled(true);
		// The header is added before setAdapter, which older ListView versions require; row
		// positions then count the header as 0.
		listView.addHeaderView(headerView);
		
		if (adapter == null) {
			adapter = new IconTextAdapter(buildNavigationItems(),
					getAppCompatActivity());
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				selectItem(position);
			}
		});
		this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);
		// The toggle becomes the drawer listener below and handles the home button in
		// onOptionsItemSelected.
		drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout,
				null, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		// The drawer opens by itself only when the stored preference is false and the fragment was
		// not restored.
		if (!hasLearnedDrawer && !restored) {
			this.drawerLayout.openDrawer(drawerContainer);
		}
		// syncState is posted so it runs after the DrawerLayout has laid out and restored its
		// state, keeping the indicator in step with whether the drawer is open.
		this.drawerLayout.post(new Runnable() {
			@Override
			public void run() {
				drawerToggle.syncState();
			}
		});
		this.drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			this.callbacks = (NavigationDrawerCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This class only reads the preference; when it is true, setUp does not open the drawer.
		hasLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getBoolean("navigation_drawer_learned", false);
		// A restored instance reads back the saved position, which is normally -1 because
		// selectItem resets it.
		if (savedInstanceState != null) {
			selectedPosition = savedInstanceState
					.getInt("selected_navigation_drawer_position");
			restored = true;
		}
	}

	public void setActivity(AppCompatActivity appCompatActivity) {
		activity = appCompatActivity;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// drawerToggle exists only after setUp, so this must not run earlier; items the toggle
		// consumes stop here.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(-1);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected_navigation_drawer_position",
				selectedPosition);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle update its indicator after a configuration change; this also depends on
		// setUp.
		drawerToggle.onConfigurationChanged(newConfig);
	}

}
