package com.bravavio.material.fragment;

/**
 * The drawer callbacks of the live com.bravavio.fragment.NavigationDrawerCallbacks, under the name
 * this version's host activity implements: a selection reaches onDrawerItemSelected.
 */
public interface NavigationDrawerCallbacks extends com.bravavio.fragment.NavigationDrawerCallbacks {
	void onDrawerItemSelected(int position);

	@Override
	default void onNavigationDrawerItemSelected(int position) {
		onDrawerItemSelected(position);
	}
}
