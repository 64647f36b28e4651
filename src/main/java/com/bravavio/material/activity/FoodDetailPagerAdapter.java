package com.bravavio.material.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;
import com.bravavio.material.fragment.HotFoodDetailFragment;
import com.bravavio.material.fragment.NoHotFoodDetailFragment;

/**
 * The two pages of the food detail: page 0 the cooks of the spicy version (hot), page 1 those of
 * the mild one. Each page is made for the activity's food, meal and area, starting at the current
 * scroll offset under a flexible space as high as the header (maxScroll).
 */
class FoodDetailPagerAdapter extends CacheFragmentStatePagerAdapter {
    final FoodDetailActivityMdNoSwipe activity;
    private int scrollY;

    FoodDetailPagerAdapter(final FragmentManager fm, final FoodDetailActivityMdNoSwipe activity) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Pages created after this call start at this offset.
     */
    void setCurrentScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    protected Fragment createItem(int position) {
        if (position == 0) {
            return HotFoodDetailFragment.newInstance(this.activity, FoodDetailActivityMdNoSwipe.foodType,
                    FoodDetailActivityMdNoSwipe.isLunchOrder, FoodDetailActivityMdNoSwipe.areaId, this.scrollY,
                    FoodDetailActivityMdNoSwipe.maxScroll);
        }
        return NoHotFoodDetailFragment.newInstance(this.activity, FoodDetailActivityMdNoSwipe.foodType,
                FoodDetailActivityMdNoSwipe.isLunchOrder, FoodDetailActivityMdNoSwipe.areaId, this.scrollY,
                FoodDetailActivityMdNoSwipe.maxScroll);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
