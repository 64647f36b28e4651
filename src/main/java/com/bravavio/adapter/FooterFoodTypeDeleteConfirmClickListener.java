/*
 * Forwards a delete confirmation tap to the static FoodTypeListWithFooterAdapter.sharedHelper,
 * calling onDeleteClick just as the plain delete listener does.
 */
package com.bravavio.adapter;

import android.view.View;

class FooterFoodTypeDeleteConfirmClickListener implements View.OnClickListener {
    final FoodTypeListWithFooterAdapter adapter;
    final int position;

    FooterFoodTypeDeleteConfirmClickListener(FoodTypeListWithFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListWithFooterAdapter.sharedHelper.onDeleteClick(position);
    }
}
