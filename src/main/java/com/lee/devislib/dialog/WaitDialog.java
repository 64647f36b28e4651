/*
 * startLoading and dismissLoading forward to the shared LoadingDialog instance, so they show and
 * close the same spinner LoadingDialog manages.
 */
package com.lee.devislib.dialog;

import android.content.Context;

/**
 * {@link LoadingDialog} under other method names.
 */
public class WaitDialog {
	private static final WaitDialog instance = new WaitDialog();

	public static WaitDialog getInstance() {
		return instance;
	}

	public void startLoading(Context context) {
		LoadingDialog.getInstance().show(context);
	}

	public void dismissLoading() {
		LoadingDialog.getInstance().dismiss();
	}
}
