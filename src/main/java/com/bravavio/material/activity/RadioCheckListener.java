package com.bravavio.material.activity;

import android.widget.RadioGroup;

/**
 * Tab to page: the spicy ("hot") tab shows page 0, the mild tab page 1.
 */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final FoodDetailActivityMdNoSwipe activity;

    RadioCheckListener(final FoodDetailActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == this.activity.radioHot.getId()) {
            this.activity.pager.setCurrentItem(0);
        } else if (checkedId == this.activity.radioNoHot.getId()) {
            this.activity.pager.setCurrentItem(1);
        }
    }
}
