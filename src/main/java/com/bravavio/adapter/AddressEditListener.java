/*
 * Forwards a tap to the static listener's onAddClick with the holder's position, read at click
 * time rather than stored.
 */
package com.bravavio.adapter;

import android.view.View;

class AddressEditListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    AddressEditListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.addressActionListener.onAddClick(holder.getPosition());
    }
}
