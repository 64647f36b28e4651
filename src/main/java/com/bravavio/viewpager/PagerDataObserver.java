/*
 * Forwards both adapter data-set callbacks, change and invalidation, to the pager's
 * dataSetChanged, so either one triggers the same refresh.
 */
package com.bravavio.viewpager;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver {

	final ViewPagerCompat viewPager;

	PagerDataObserver(ViewPagerCompat pager) {
		super();
		viewPager = pager;
	}

	@Override
	public void onChanged() {
		viewPager.dataSetChanged();
	}

	@Override
	public void onInvalidated() {
		viewPager.dataSetChanged();
	}
}
