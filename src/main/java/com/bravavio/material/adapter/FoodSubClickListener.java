package com.bravavio.material.adapter;

import android.view.View;

/**
 * Minus button: one portion less of this cook's dish.
 */
class FoodSubClickListener implements View.OnClickListener {
    final FoodDetailAdapter adapter;
    final int position;

    FoodSubClickListener(FoodDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is the data index fixed at bind time.
        FoodDetailAdapter.listener.onDecrease(position);
    }
}
