package com.lee.devislib.init;

import android.content.Context;

import com.lee.devislib.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AppInitializer {
	/**
	 * Null until setContext is called, so getContext returns null before the app initializes this
	 * class.
	 */
	private static Context context;

	public static Context getContext() {
		return context;
	}

	// Stores the context and initializes the toast helper and the default image loader.
	public static void setContext(Context context) {
		AppInitializer.context = context;
		ToastUtil.init(context);
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}
}
