package com.lee.devislib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One modal spinner for the whole app: show puts it on the given activity (closing one shown
 * elsewhere), dismiss closes it and does nothing when none shows.
 */
public class LoadingDialog {
	private static final LoadingDialog instance = new LoadingDialog();
	private Dialog dialog;

	protected LoadingDialog() {
	}

	public static LoadingDialog getInstance() {
		return instance;
	}

	public void show(Context context) {
		dismiss();
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(context));
		dialog.setCancelable(false);
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
