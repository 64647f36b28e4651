/*
 * Plus-button handler that reads the count shown in the holder, raises it by one up to at most
 * 200, shows the result and reports it through OrderConfimeAdapter's static callback.
 */
package com.bravavio.adapter;

import android.view.View;

class FoodIncreaseListener implements View.OnClickListener {
    final OrderConfimeAdapter adapter;
    final OrderConfimeAdapter.ViewHolder holder;
    final int position;

    FoodIncreaseListener(OrderConfimeAdapter adapter, OrderConfimeAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String total = holder.foodTotalNum.getText().toString().trim();
        // The count comes only from the shown text, which must parse as an int.
        int foodTotalNum = Integer.parseInt(total);
        foodTotalNum++;
        // Example: "199" becomes 200, and "200" stays 200. The callback still fires with 200.
        if (foodTotalNum >= 200) {
            foodTotalNum = 200;
        }
        holder.foodTotalNum.setText("" + foodTotalNum);
        OrderConfimeAdapter.callback.onFoodIncreased(position, foodTotalNum);
    }
}
