package com.bravavio.viewpager;

import android.os.Bundle;
import android.support.v4.view.a.am;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class PagerAccessibilityDelegate extends android.support.v4.view.a_2 {

	final ViewPagerCompat viewPager;

	PagerAccessibilityDelegate(ViewPagerCompat pager) {
		super();
		viewPager = pager;
	}

	/**
	 * True only when an adapter is set and its a() exceeds 1.
	 */
	private boolean hasMultiplePages() {
		return viewPager.adapter != null && viewPager.adapter.a() > 1;
	}

	@Override
	public void a(View host,
			android.support.v4.view.a.g info) {
		super.a(host, info);
		info.b(ViewPagerCompat.class.getName());
		info.i(hasMultiplePages());

		// 4096: scroll forward, 8192: scroll backward
		if (viewPager.canScrollHorizontally(1)) {
			info.a(4096);
		}
		if (viewPager.canScrollHorizontally(-1)) {
			info.a(8192);
		}
	}

	@Override
	public void a(View host,
			AccessibilityEvent event) {
		super.a(host, event);
		event.setClassName(ViewPagerCompat.class.getName());
		am recordCompat = am.a();
		recordCompat.a(hasMultiplePages());
		// Only scroll events get the adapter values and currentItem, and only when an adapter is
		// set.
		if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
			if (viewPager.adapter != null) {
				recordCompat.a(viewPager.adapter.a());
				recordCompat.b(viewPager.currentItem);
				recordCompat.c(viewPager.currentItem);
			}
		}
	}

	@Override
	public boolean a(View host, int action,
			Bundle args) {
		// The superclass gets the first chance. Only 4096 and 8192 are handled here, and each
		// moves one page only if that direction can still scroll.
		if (super.a(host, action, args)) {
			return true;
		}
		switch (action) {
		case 4096:
			if (viewPager.canScrollHorizontally(1)) {
				viewPager.setCurrentItem(viewPager.currentItem + 1);
				return true;
			}
			return false;
		case 8192:
			if (viewPager.canScrollHorizontally(-1)) {
				viewPager.setCurrentItem(viewPager.currentItem - 1);
				return true;
			}
			return false;
		}
		return false;
	}

}
