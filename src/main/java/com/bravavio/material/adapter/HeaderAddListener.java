package com.bravavio.material.adapter;

import android.view.View;

/**
 * The header's add control: asks for a new address.
 */
class HeaderAddListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderHeader holder;

    HeaderAddListener(AddressManagerAdapter.ViewHolderHeader holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.listener.onAddClick(holder.getPosition());
    }
}
