/*
 * Dialog button listener that dismisses the clicked dialog and does nothing else with the address
 * screen it holds.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final AddressAddActivity activity;

    AddressDismissListener(final AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
