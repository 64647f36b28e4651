/*
 * Runnable that brings the fragment's drawer toggle icon in line with the drawer's current open or
 * closed state.
 */
package com.bravavio.material.fragment;

class DrawerPostRunnable implements Runnable {
	final NavigationDrawerFragment fragment;

	DrawerPostRunnable(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.drawerToggle.syncState();
	}
}
