/*
 * Plain RecyclerView subclass whose three constructors pass straight to the parent, adding no
 * behaviour of its own.
 */
package com.bravavio.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView the list layouts name.
 */
public class FixedRecyclerView extends RecyclerView {
	public FixedRecyclerView(Context context) {
		super(context);
	}

	public FixedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
