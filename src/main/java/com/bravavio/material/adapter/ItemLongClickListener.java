package com.bravavio.material.adapter;

import android.view.View;

/**
 * A long press on an address row asks to delete it.
 */
class ItemLongClickListener implements View.OnLongClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    ItemLongClickListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        AddressManagerAdapter.listener.onDeleteClick(holder.getPosition());
        // Consumed, so no click follows the long press.
        return true;
    }
}
