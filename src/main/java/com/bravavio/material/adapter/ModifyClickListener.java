/*
 * Passes an edit-icon tap to AddressManagerAdapter's static listener with the holder's position
 * read at tap time, not at bind time.
 */
package com.bravavio.material.adapter;

import android.view.View;

/**
 * The edit icon of an address row.
 */
class ModifyClickListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    ModifyClickListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.listener.onEditClick(holder.getPosition());
    }
}
