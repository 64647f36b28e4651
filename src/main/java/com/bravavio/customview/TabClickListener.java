/*
 * Finds the clicked view's index among the tab strip's children by identity and shows that page;
 * clicks on other views change nothing.
 */
package com.bravavio.customview;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final SlidingTabLayout tabLayout;

	TabClickListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			if (v == tabLayout.tabStrip.getChildAt(i)) {
				tabLayout.viewPager.setCurrentItem(i);
				break;
			}
		}
	}
}
