/*
 * Forwards a tap on a drawer list row to NavigationDrawerFragment.selectPosition with the row's
 * position; the row id is ignored.
 */
package com.bravavio.material.fragment;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final NavigationDrawerFragment fragment;

	DrawerItemClickListener(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NavigationDrawerFragment.selectPosition(this.fragment, position);
	}
}
