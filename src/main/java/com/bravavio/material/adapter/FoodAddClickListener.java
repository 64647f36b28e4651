package com.bravavio.material.adapter;

import android.view.View;

/**
 * Plus button: one more portion of this cook's dish.
 */
class FoodAddClickListener implements View.OnClickListener {
    final FoodDetailAdapter adapter;
    final int position;

    FoodAddClickListener(FoodDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is the data index fixed at bind time.
        FoodDetailAdapter.listener.onIncrease(position);
    }
}
