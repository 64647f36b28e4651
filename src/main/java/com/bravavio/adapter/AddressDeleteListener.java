/*
 * Forwards a tap on an address row to the static listener's onMinusClick, reading the row index
 * from the holder at click time.
 */
package com.bravavio.adapter;

import android.view.View;

class AddressDeleteListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    AddressDeleteListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.addressActionListener.onMinusClick(holder.getPosition());
    }
}
