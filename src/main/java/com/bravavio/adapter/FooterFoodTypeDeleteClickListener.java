/*
 * Forwards a delete tap from a FoodTypeListWithFooterAdapter row to its static sharedHelper as
 * onDeleteClick, with the position captured at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FooterFoodTypeDeleteClickListener implements View.OnClickListener {
    final FoodTypeListWithFooterAdapter adapter;
    final int position;

    FooterFoodTypeDeleteClickListener(FoodTypeListWithFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListWithFooterAdapter.sharedHelper.onDeleteClick(position);
    }
}
