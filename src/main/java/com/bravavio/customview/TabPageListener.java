package com.bravavio.customview;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Moves the strip's indicator with the pages, then forwards each event to pageChangeListener when
 * one is set.
 */
class TabPageListener implements ViewPager.OnPageChangeListener {
	private int scrollState;

	final SlidingTabLayout tabLayout;

	TabPageListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// onPageSelected reads this to move the indicator only while the state is 0.
		scrollState = state;

		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		int tabCount = tabLayout.tabStrip.getChildCount();

		// Return early if there are no tabs or the position is out of range
		if (tabCount == 0 || position < 0 || position >= tabCount) {
			return;
		}

		tabLayout.tabStrip.setSelectedPositionAndOffset(position, positionOffset);

		View selectedTitle = tabLayout.tabStrip.getChildAt(position);
		// Fraction of the current tab's width to scroll past it: offset 0.5 on a 120 px tab gives
		// 60.
		int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle
				.getWidth()) : 0;
		tabLayout.scrollToTab(position, extraOffset);

		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int pos) {
		// Only snap the indicator to the tab while the pager is idle
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			tabLayout.tabStrip.setSelectedPositionAndOffset(pos, 0f);
			tabLayout.scrollToTab(pos, 0);
		}

		// Runs whatever the state, so only the tab at pos stays selected.
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			tabLayout.tabStrip.getChildAt(i).setSelected(pos == i);
		}

		if (tabLayout.pageChangeListener != null) {
			tabLayout.pageChangeListener.onPageSelected(pos);
		}
	}
}
