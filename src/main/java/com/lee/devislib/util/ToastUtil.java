package com.lee.devislib.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts with the application context kept by {@link #init}.
 */
public class ToastUtil {
	private static Context context;

	public static void init(Context context) {
		ToastUtil.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static void show(String text) {
		if (context != null && text != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToast(String text) {
		show(text);
	}
}
