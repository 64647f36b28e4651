package com.bravavio.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list manager that leaves scrolling to the enclosing scroll view.
 */
public class ScrollLayoutManager extends LinearLayoutManager {
	public ScrollLayoutManager(Context context) {
		super(context);
	}

	@Override
	public boolean canScrollVertically() {
		return false;
	}
}
