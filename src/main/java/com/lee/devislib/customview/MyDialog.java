package com.lee.devislib.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog in the given theme showing the given view.
 */
public class MyDialog extends Dialog {
	public MyDialog(Context context, int themeResId, View content) {
		super(context, themeResId);
		setContentView(content);
	}
}
