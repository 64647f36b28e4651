/*
 * Orders pager child views so that all non-decor views come before decor views, and views within
 * each group follow their layout params' childIndex.
 */
package com.bravavio.viewpager;

import android.view.View;

import java.util.Comparator;

class LayoutParamsComparator implements Comparator {

	public int compareViews(View lhs, View rhs) {
		final ViewPagerCompat.LayoutParams llp = (ViewPagerCompat.LayoutParams) lhs.getLayoutParams();
		final ViewPagerCompat.LayoutParams rlp = (ViewPagerCompat.LayoutParams) rhs.getLayoutParams();
		// Both children must carry ViewPagerCompat.LayoutParams, or the casts above throw.
		if (llp.isDecor != rlp.isDecor)
			return llp.isDecor ? 1 : -1;
		return llp.childIndex - rlp.childIndex;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareViews((View) lhs, (View) rhs);
	}

}
