package com.bravavio.material.adapter;

import android.view.View;

/**
 * Minus button: one portion less of this cook's dish.
 */
class FoodNumSubClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter adapter;
    final int position;

    FoodNumSubClickListener(HotFoodDetailViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is the data index fixed at bind time.
        HotFoodDetailViewAdapter.foodCountListener.onDecrease(position);
    }
}
