/*
 * Click handler that reads the header holder's view type at click time and passes it to
 * AddressManagerAdapter's static addressActionListener through onDeleteClick.
 */
package com.bravavio.adapter;

import android.view.View;

class AddressHeaderClickListener implements View.OnClickListener {
    final AddressManagerAdapter.ViewHolderHeader header;

    AddressHeaderClickListener(AddressManagerAdapter.ViewHolderHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        AddressManagerAdapter.addressActionListener.onDeleteClick(header.getItemViewType());
    }
}
