/*
 * A ProgressBar built from layout attributes and always switched to indeterminate mode, so it
 * spins without progress values.
 */
package com.lee.devislib.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate circular spinner.
 */
public class ProgressBarCircular extends ProgressBar {
	public ProgressBarCircular(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
	}
}
