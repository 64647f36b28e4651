/*
 * Forwards a tap on a row's add button to the static FoodTypeListAdapter.listener as onAddClick,
 * with the bind-time position.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodTypeAddClickListener implements View.OnClickListener {
    final FoodTypeListAdapter adapter;
    final int position;

    FoodTypeAddClickListener(FoodTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FoodTypeListAdapter.listener.onAddClick(position);
    }
}
