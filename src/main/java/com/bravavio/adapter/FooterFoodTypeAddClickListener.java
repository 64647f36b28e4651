/*
 * Forwards an add tap from a FoodTypeListWithFooterAdapter row to its static sharedHelper as
 * onAddClick, with the position captured at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FooterFoodTypeAddClickListener implements View.OnClickListener {
    final FoodTypeListWithFooterAdapter adapter;
    final int position;

    FooterFoodTypeAddClickListener(FoodTypeListWithFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListWithFooterAdapter.sharedHelper.onAddClick(position);
    }
}
