package com.bravavio.viewpager;

import android.support.v4.view.PagerAdapter;

/**
 * Callback interface for responding to adapter changes.
 */
interface OnAdapterChangeListener {
	/**
	 * Receives the previous adapter first and the new one second.
	 */
	public void onAdapterChanged(PagerAdapter oldAdapter,
			PagerAdapter newAdapter);
}
