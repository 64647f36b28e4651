package com.bravavio.material.fragment;

import android.os.AsyncTask;

import com.bravavio.material.model.HomeIndexImageData;
import com.bravavio.util.AppSettings;

/**
 * Stores the latest home index off the main thread; AppSettings.getCachedHomeIndex reads it back.
 */
class IndexCacheTask extends AsyncTask<HomeIndexImageData, Void, Void> {
	final MaterialMainFragment fragment;

	IndexCacheTask(MaterialMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Void doInBackground(HomeIndexImageData... data) {
		if (data.length > 0 && data[0] != null) {
			AppSettings.saveHomeIndex(data[0]);
		}
		return null;
	}
}
