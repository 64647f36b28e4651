/*
 * Forwards a tap on a row's edit button to the static FoodTypeListAdapter.listener as onEditClick,
 * with the position fixed at creation.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodTypeEditClickListener implements View.OnClickListener {
    final FoodTypeListAdapter adapter;
    final int position;

    FoodTypeEditClickListener(FoodTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListAdapter.listener.onEditClick(position);
    }
}
