/*
 * Forwards a tap on an address row to the static listener's onEditClick, reading the row index
 * from the holder at click time.
 */
package com.bravavio.adapter;

import android.view.View;

class AddressDefaultListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    AddressDefaultListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.addressActionListener.onEditClick(holder.getPosition());
    }
}
