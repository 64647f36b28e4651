package com.bravavio.material.adapter;

import android.view.View;

/**
 * Plus button: one more portion of this cook's dish.
 */
class FoodNumAddClickListener implements View.OnClickListener {
    final HotFoodDetailViewAdapter adapter;
    final int position;

    FoodNumAddClickListener(HotFoodDetailViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is the data index fixed at bind time.
        HotFoodDetailViewAdapter.foodCountListener.onIncrease(position);
    }
}
