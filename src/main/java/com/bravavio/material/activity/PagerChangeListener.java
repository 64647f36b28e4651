package com.bravavio.material.activity;

import android.support.v4.view.ViewPager;

/**
 * Page to tab: a swipe to page 0 checks the spicy ("hot") tab, to page 1 the mild tab.
 */
class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final FoodDetailActivityMdNoSwipe activity;

    PagerChangeListener(final FoodDetailActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            this.activity.radioHot.setChecked(true);
        } else if (position == 1) {
            this.activity.radioNoHot.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
