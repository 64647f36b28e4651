/*
 * Hosts the app's navigation drawer: a list of five icon-and-title entries plus a call row and an
 * exit row. onAttach requires the host activity to implement NavigationDrawerCallbacks. onCreate
 * reads the learned-drawer preference and any saved position, and onCreateView inflates the list
 * and footer views. The host must then call setActionBarActivity and then setUp, which adds the
 * header, adapter, click listener and ActionBarDrawerToggle. A tap on an entry goes through
 * selectPosition to selectItem, which closes the drawer and reports the position to the activity.
 */
package com.bravavio.material.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.adapter.IconTextAdapter;
import com.bravavio.model.NavigationItem;
import com.bravavio.util.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment {
	/**
	 * Shared preference telling whether the user already knows the drawer;
	 * while it is unset the drawer is opened on setup.
	 */
	private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

	/**
	 * Remember the position of the selected item.
	 */
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	private NavigationDrawerCallbacks callbacks;

	/**
	 * Helper component that ties the action bar to the navigation drawer.
	 */
	ActionBarDrawerToggle drawerToggle;

	/**
	 * drawerLayout and fragmentContainerView stay null until setUp runs; selectItem checks
	 * drawerLayout for that reason.
	 */
	private DrawerLayout drawerLayout;
	private ListView listView;
	private View fragmentContainerView;

	/**
	 * Built lazily by getNavigationItems and then reused, so the adapter always sees the same list
	 * instance.
	 */
	private List navigationItems;

	/**
	 * -1 means no selection is pending. selectItem resets it after reporting, so a saved value
	 * other than -1 only survives when a selection happened before setUp.
	 */
	private int currentPosition = -1;
	/**
	 * Set when restoring from a saved bundle; it stops setUp from opening the drawer again after
	 * recreation.
	 */
	private boolean fromSavedState;
	boolean userLearnedDrawer;

	/**
	 * The first call builds five entries, each pairing a title string resource with an icon
	 * resource; later calls return the same list without rebuilding it.
	 */
	private List getNavigationItems() {
		if (navigationItems == null) {
			navigationItems = new ArrayList();
			navigationItems
					.add(new NavigationItem(getResources().getString(2131492939), 2130837654));
			navigationItems
					.add(new NavigationItem(getResources().getString(2131492938), 2130837656));
			navigationItems
					.add(new NavigationItem(getResources().getString(2131492937), 2130837650));
			navigationItems
					.add(new NavigationItem(getResources().getString(2131492941), 2130837658));
			navigationItems
					.add(new NavigationItem(getResources().getString(2131492940), 2130837655));
			return navigationItems;
		} else {
			return navigationItems;
		}
	}

	private IconTextAdapter adapter;

	/**
	 * Stores the position and invalidates the adapter so the rows redraw. If setUp has run, it
	 * then closes the drawer, passes the position to the activity and clears it back to -1. Before
	 * setUp the position is only stored, and onSaveInstanceState persists it.
	 */
	private void selectItem(int position) {
		currentPosition = position;
		if ((navigationItems != null) && (adapter != null)) {
			adapter.notifyDataSetInvalidated();
		}
		if (drawerLayout != null) {
			drawerLayout.closeDrawer(fragmentContainerView);
			if (callbacks != null) {
				callbacks.onNavigationDrawerItemSelected(currentPosition);
			}
			currentPosition = -1;
		}
	}

	/**
	 * Lets the list's item click listener select an entry.
	 */
	static void selectPosition(NavigationDrawerFragment fragment, int position) {
		fragment.selectItem(position);
	}

	private AppCompatActivity actionBarActivity;

	public AppCompatActivity getActionBarActivity() {
		return this.actionBarActivity;
	}

	@Override
	public View onCreateView(android.view.LayoutInflater layoutInflater,
	        ViewGroup viewGroup, Bundle bundle) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) layoutInflater
				.inflate(2130903160, viewGroup, false);
		listView = (ListView) frameLayout.findViewById(R.id.navigation_drawer_listview);
		TextView tv_call = (TextView) frameLayout.findViewById(R.id.navigation_drawer_call);
		TextView tv_exit = (TextView) frameLayout.findViewById(R.id.navigation_drawer_exit);
		String tel = AppSettings.getServicePhone();
		// A null or empty service phone falls back to a fixed number, so the call row always shows
		// and dials some number.
		if ((tel == null || tel.equals(""))) {
			tel = "400-000-0000";
		}

		final String telPhone = tel;
		tv_call.setText("联系客服：" + telPhone);
		tv_call.setOnClickListener(new CallServiceClickListener(this, telPhone));
		tv_exit.setOnClickListener(new ExitClickListener(this));
		return frameLayout;
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout2,
	        Toolbar toolbar) {
		// The container looked up here is the view the drawer opens and closes.
		fragmentContainerView = getActivity().findViewById(fragmentId);
		drawerLayout = drawerLayout2;
		// actionBarActivity is the inflater and adapter context, so setActionBarActivity must be
		// called before setUp.
		View headerView = LayoutInflater.from(actionBarActivity).inflate(
		        2130903165, null, false);
		headerView.setEnabled(false);
		// The header goes in before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);

		// The adapter is created once and kept across repeated setUp calls.
		if (adapter == null) {
			adapter = new IconTextAdapter(getNavigationItems(),
					actionBarActivity);
		}
		listView.setAdapter(adapter);

		listView
				.setOnItemClickListener(new DrawerItemClickListener(this));

		drawerLayout.setDrawerShadow(2130837604, GravityCompat.START);

		drawerToggle = new NavigationDrawerToggle(this, getActivity(), drawerLayout2,
				toolbar, 2131492948,
				2131492947);

		// The drawer opens on its own only for a user who has not learned it, and never on a
		// restore.
		if (!userLearnedDrawer && !fromSavedState) {
			drawerLayout.openDrawer(fragmentContainerView);
		}

		// Posting queues the runnable on the UI thread, so it runs after setUp returns.
		drawerLayout2.post(new DrawerPostRunnable(this));
		drawerLayout2.setDrawerListener(drawerToggle);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A clearer message replaces the bare cast failure when the host lacks the interface.
			callbacks = (NavigationDrawerCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
		userLearnedDrawer = sp.getBoolean(
		        PREF_USER_LEARNED_DRAWER, false);
		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			fromSavedState = true;
		}
	}

	public void setActionBarActivity(AppCompatActivity actionBarActivity) {
		this.actionBarActivity = actionBarActivity;
	}

	@Override
	public void onCreateOptionsMenu(android.view.Menu menu,
	        android.view.MenuInflater menuInflater) {
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
		// The toggle consumes the home or drawer-indicator item. Any other item reports -1 to the
		// activity before the default handling runs.
		if (drawerToggle.onOptionsItemSelected(menuItem)) {
			return true;
		}
		else if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(-1);
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without this, onOptionsItemSelected would not be called, and the toggle would never see
		// menu taps.
		setHasOptionsMenu(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_SELECTED_POSITION, currentPosition);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Requires setUp to have run, since drawerToggle is created there; the toggle resyncs its
		// indicator for the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);

	}

}
