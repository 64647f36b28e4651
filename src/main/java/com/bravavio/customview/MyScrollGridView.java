package com.bravavio.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a scrolling parent: it measures tall enough to show all its rows.
 */
public class MyScrollGridView extends GridView {
	public MyScrollGridView(Context context) {
		super(context);
	}

	public MyScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
