/*
 * Forwards a delete confirmation tap to the static FoodTypeListAdapter.listener; it calls
 * onDeleteClick, the same callback as the plain delete button.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodTypeDeleteConfirmClickListener implements View.OnClickListener {
    final FoodTypeListAdapter adapter;
    final int position;

    FoodTypeDeleteConfirmClickListener(FoodTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListAdapter.listener.onDeleteClick(position);
    }
}
