package com.bravavio.material.adapter;

import android.view.View;

/**
 * A tap on an address row chooses it as the default.
 */
class ItemClickListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderItem holder;

    ItemClickListener(AddressManagerAdapter.ViewHolderItem holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position comes from the holder at click time, so it counts the header row.
        AddressManagerAdapter.listener.onDefaultClick(holder.getPosition());
    }
}
