package com.lee.devislib.activity;

import android.graphics.BitmapFactory;

/**
 * A thread's decode permission and the options of the decode it runs, so it can be cancelled.
 */
class DecodeState {
	BitmapManagerState state = BitmapManagerState.ALLOW;
	BitmapFactory.Options options;
}
