/*
 * Keeps the paged food-data screen in step with its pager. Each newly selected page index is
 * stored on the activity and its comment info is updated, while scroll events are ignored.
 */
package com.bravavio.activity;

import com.bravavio.viewpager.OnPageChangeListener;

class FoodDataPagerListener implements OnPageChangeListener {

    final FoodDataWithCommentViewPagerAcitivity activity;

    FoodDataPagerListener(FoodDataWithCommentViewPagerAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        activity.updateCommentInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
