package com.bravavio.fragment;

public interface NavigationDrawerCallbacks {
	/**
	 * Called when an item in the navigation drawer is selected, or with -1
	 * when an options item is not handled by the drawer toggle.
	 */
	void onNavigationDrawerItemSelected(int position);
}
