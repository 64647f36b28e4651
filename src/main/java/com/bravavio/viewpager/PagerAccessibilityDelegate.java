/*
 * Reports the pager to accessibility services as a horizontally scrollable view and lets them page
 * it. Node info and events name the pager's class. They mark the pager scrollable only when its
 * adapter has more than one page. Scroll actions are offered only in directions where
 * canScrollHorizontally allows movement. performAccessibilityAction first defers to the base
 * delegate, then steps currentItem by one page forward or back through setCurrentItem.
 */
package com.bravavio.viewpager;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {

	final ViewPagerCompat viewPager;

	PagerAccessibilityDelegate(ViewPagerCompat pager) {
		super();
		viewPager = pager;
	}

	/**
	 * True only when an adapter is set and its count exceeds 1.
	 */
	private boolean hasMultiplePages() {
		return viewPager.adapter != null && viewPager.adapter.getCount() > 1;
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host,
			AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setClassName(ViewPagerCompat.class.getName());
		// Scrollable follows the page count, so a pager with no adapter or a single page is
		// reported as not scrollable; the actions below are checked separately by direction.
		info.setScrollable(hasMultiplePages());

		// 4096: scroll forward, 8192: scroll backward
		if (viewPager.canScrollHorizontally(1)) {
			info.addAction(4096);
		}
		if (viewPager.canScrollHorizontally(-1)) {
			info.addAction(8192);
		}
	}

	@Override
	public void onInitializeAccessibilityEvent(View host,
			AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		event.setClassName(ViewPagerCompat.class.getName());
		AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
		recordCompat.setScrollable(hasMultiplePages());
		// Only scroll events get the adapter count and currentItem, and only when an adapter is
		// set.
		if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
			if (viewPager.adapter != null) {
				recordCompat.setItemCount(viewPager.adapter.getCount());
				// From and to are both currentItem, so a scroll event reports only the page now
				// shown; for example, item 3 of 10 gives from 3 and to 3.
				recordCompat.setFromIndex(viewPager.currentItem);
				recordCompat.setToIndex(viewPager.currentItem);
			}
		}
	}

	@Override
	public boolean performAccessibilityAction(View host, int action,
			Bundle args) {
		// The base delegate handles standard actions first, and only actions it does not handle
		// reach the paging switch below.
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		switch (action) {
		case 4096:
			// The direction is checked again when the action runs, so a forward action on the last
			// page returns false instead of moving.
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
