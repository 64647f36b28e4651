package com.bravavio.adapter;

import android.view.View;

/**
 * On tap, passes the bound row position to the adapter's listener.
 */
class OrderPrimaryActionListener implements View.OnClickListener {
    final OrderMyAdapter adapter;
    final int position;

    OrderPrimaryActionListener(OrderMyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPrimaryAction(position);
    }
}
