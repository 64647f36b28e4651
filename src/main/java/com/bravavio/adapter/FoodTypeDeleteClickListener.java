/*
 * Forwards a tap on a row's delete button to the static FoodTypeListAdapter.listener as
 * onDeleteClick, with the position fixed at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodTypeDeleteClickListener implements View.OnClickListener {
    final FoodTypeListAdapter adapter;
    final int position;

    FoodTypeDeleteClickListener(FoodTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListAdapter.listener.onDeleteClick(position);
    }
}
