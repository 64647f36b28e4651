/*
 * Forwards a minus tap from a FoodTypeListWithFooterAdapter row to its static sharedHelper as
 * onMinusClick, with the position captured at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FooterFoodTypeMinusClickListener implements View.OnClickListener {
    final FoodTypeListWithFooterAdapter adapter;
    final int position;

    FooterFoodTypeMinusClickListener(FoodTypeListWithFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListWithFooterAdapter.sharedHelper.onMinusClick(position);
    }
}
