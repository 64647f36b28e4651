/*
 * Forwards an edit tap from a FoodTypeListWithFooterAdapter row to its static sharedHelper as
 * onEditClick, with the position captured at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FooterFoodTypeEditClickListener implements View.OnClickListener {
    final FoodTypeListWithFooterAdapter adapter;
    final int position;

    FooterFoodTypeEditClickListener(FoodTypeListWithFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListWithFooterAdapter.sharedHelper.onEditClick(position);
    }
}
