/*
 * Fills an inner strip with one equal-width text tab per pager page and holds the scroll position
 * for those tabs. setViewPager rebuilds the tabs from the adapter's page titles. It registers a
 * TabPageListener on the pager and one shared TabClickListener on every tab. Both listeners get
 * this layout, so they can reach viewPager, pageChangeListener and scrollToTab.
 */
package com.bravavio.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs, one per page title of a ViewPager, with the strip's indicator following the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
	final SlidingTabStrip tabStrip;
	ViewPager viewPager;
	ViewPager.OnPageChangeListener pageChangeListener;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Makes the strip at least as wide as the scroll view, so a few weighted tabs still fill
		// the row.
		setFillViewport(true);
		tabStrip = new SlidingTabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setCustomTabColorizer(ColorProvider colorProvider) {
		tabStrip.setCustomColorProvider(colorProvider);
	}

	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.setSelectedIndicatorColors(colors);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	public void setViewPager(ViewPager viewPager) {
		// Old tabs are cleared first, so a second call, or a call with null, leaves no tabs from
		// the earlier pager.
		tabStrip.removeAllViews();
		this.viewPager = viewPager;
		if (viewPager != null) {
			viewPager.addOnPageChangeListener(new TabPageListener(this));
			PagerAdapter adapter = viewPager.getAdapter();
			TabClickListener clickListener = new TabClickListener(this);
			// 16 dp of padding on every side, e.g. 48 px at density 3.
			int padding = (int) (16 * getResources().getDisplayMetrics().density);
			for (int i = 0; i < adapter.getCount(); i++) {
				TextView tab = new TextView(getContext());
				tab.setGravity(Gravity.CENTER);
				tab.setPadding(padding, padding, padding, padding);
				tab.setText(adapter.getPageTitle(i));
				tab.setOnClickListener(clickListener);
				// Width 0 with weight 1 shares the strip width evenly among the tabs.
				tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
			}
		}
	}

	/**
	 * Scrolls so the tab at tabIndex, moved on by positionOffset pixels, sits at the left edge.
	 */
	void scrollToTab(int tabIndex, int positionOffset) {
		// An index outside the current tabs, e.g. before any pager is set, does nothing.
		if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
			return;
		}
		// For example, a tab at left 300 with offset 40 scrolls the row to x 340.
		scrollTo(tabStrip.getChildAt(tabIndex).getLeft() + positionOffset, 0);
	}
}
