/*
 * Drawer toggle bound to NavigationDrawerFragment. Each time the drawer closes or opens, it has
 * the host activity rebuild its options menu. The first opening also records in default shared
 * preferences that the user has learned the drawer.
 */
package com.bravavio.material.fragment;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class NavigationDrawerToggle extends ActionBarDrawerToggle {
	final NavigationDrawerFragment fragment;

	NavigationDrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout,
			Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.fragment = fragment;
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		// The callbacks can arrive after the fragment has left its activity, and getActivity would
		// then return null.
		if (!this.fragment.isAdded()) {
			return;
		}
		this.fragment.getActivity().supportInvalidateOptionsMenu();
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		if (!this.fragment.isAdded()) {
			return;
		}
		// The first opening by the user is remembered, so setUp stops opening the drawer.
		if (!this.fragment.userLearnedDrawer) {
			this.fragment.userLearnedDrawer = true;
			// Saving under navigation_drawer_learned keeps the flag after the process ends; apply
			// writes it in the background.
			PreferenceManager.getDefaultSharedPreferences(this.fragment.getActivity()).edit()
					.putBoolean("navigation_drawer_learned", true).apply();
		}
		this.fragment.getActivity().supportInvalidateOptionsMenu();
	}
}
