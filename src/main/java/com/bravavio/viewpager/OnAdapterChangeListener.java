package com.bravavio.viewpager;

import android.support.v4.view.bo;

/**
 * Callback interface for responding to adapter changes.
 */
interface OnAdapterChangeListener {
	/**
	 * Receives the previous bo first and the new one second.
	 */
	public void onAdapterChanged(bo oldAdapter,
			bo newAdapter);
}
