/*
 * Plus button of an OrderConfimeAdapter row. It adds one to the count shown, caps it at 200,
 * writes it back, and reports the row and new count.
 */
package com.bravavio.material.adapter;

import android.view.View;

class TripAddClickListener implements View.OnClickListener {
    final OrderConfimeAdapter adapter;
    final OrderConfimeAdapter.ViewHolder holder;
    final int position;

    TripAddClickListener(OrderConfimeAdapter adapter, OrderConfimeAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int count = Integer.parseInt(holder.foodTotalNum.getText().toString().trim());
        count++;
        // At 200 a further tap shows and reports 200 again.
        if (count >= 200) {
            count = 200;
        }
        holder.foodTotalNum.setText("" + count);
        OrderConfimeAdapter.listener.onIncrease(position, count);
    }
}
