/*
 * Minus button of an OrderConfimeAdapter row. It takes one from the count shown, floors it at 0,
 * writes it back, and reports the row and new count.
 */
package com.bravavio.material.adapter;

import android.view.View;

class TripSubClickListener implements View.OnClickListener {
    final OrderConfimeAdapter adapter;
    final OrderConfimeAdapter.ViewHolder holder;
    final int position;

    TripSubClickListener(OrderConfimeAdapter adapter, OrderConfimeAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int count = Integer.parseInt(holder.foodTotalNum.getText().toString().trim());
        count--;
        // At 0 a further tap shows and reports 0 again, so the count never goes negative.
        if (count <= 0) {
            count = 0;
        }
        holder.foodTotalNum.setText("" + count);
        OrderConfimeAdapter.listener.onDecrease(position, count);
    }
}
