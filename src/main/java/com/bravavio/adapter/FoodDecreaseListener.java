/*
 * Minus-button handler that reads the count shown in the holder, lowers it by one without going
 * below zero, shows the result and reports it through OrderConfimeAdapter's static callback.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodDecreaseListener implements View.OnClickListener {
    final OrderConfimeAdapter adapter;
    final OrderConfimeAdapter.ViewHolder holder;
    final int position;

    FoodDecreaseListener(OrderConfimeAdapter adapter, OrderConfimeAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String total = holder.foodTotalNum.getText().toString().trim();
        // The shown text is the only source of the count, so it must parse as an int or parseInt
        // throws.
        int foodTotalNum = Integer.parseInt(total);
        foodTotalNum--;
        // Example: "1" becomes 0, and "0" also stays 0. The callback still fires in both cases.
        if (foodTotalNum <= 0) {
            foodTotalNum = 0;
        }

        holder.foodTotalNum.setText("" + foodTotalNum);
        OrderConfimeAdapter.callback.onFoodDecreased(position, foodTotalNum);
    }
}
