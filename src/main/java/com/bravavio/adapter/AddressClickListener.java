/*
 * Click handler for the order footer's address row; it reports the position it was built with to
 * the listener kept in OrderConfirmAdapter's static orderListener field.
 */
package com.bravavio.adapter;

import android.view.View;

class AddressClickListener implements View.OnClickListener {
    final OrderConfirmAdapter adapter;
    final int position;

    AddressClickListener(OrderConfirmAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OrderConfirmAdapter.orderListener.onAddressClick(position);
    }
}
