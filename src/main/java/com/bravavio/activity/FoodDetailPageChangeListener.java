/*
 * Keeps a wrap-around photo pager on real pages. Each selected position is mapped into
 * 1..pageCount and shown as "n/pageCount", and once scrolling stops the pager jumps to that page
 * without animation.
 */
package com.bravavio.activity;

import android.util.Log;

import com.bravavio.viewpager.OnPageChangeListener;

class FoodDetailPageChangeListener implements OnPageChangeListener {

    final FoodDetailActivity activity;
    final int pageCount;

    /**
     * 构造方法
     *
     * @param activity  详情Activity作为第一个构造参数
     * @param pageCount 图片页数
     */
    FoodDetailPageChangeListener(FoodDetailActivity activity, int pageCount) {
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.isLoaded = true;
        // With pageCount 4, position 5 maps to 1 and position 0 maps to 4; positions 1 through 4
        // are kept.
        if (position > pageCount) {
            activity.quantity = 1;
        } else if (position < 1) {
            activity.quantity = pageCount;
        } else {
            activity.quantity = position;
        }
        Log.i(activity.className, "当前的位置是" + activity.quantity);
        activity.photoIndicator.setText(activity.quantity + "/" + pageCount);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // once scrolling stops, jump to the adjusted page without animation
        if (arg0 == 0) {
            // isLoaded limits the jump to one per selection, so later idle states do not move the
            // page again.
            if (activity.isLoaded) {
                activity.isLoaded = false;
                activity.viewPager.setCurrentItem(activity.quantity, false);
            }
        }
    }

}
