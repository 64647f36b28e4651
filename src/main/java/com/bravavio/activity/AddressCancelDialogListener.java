/*
 * Dialog button handler for the address management screen that only dismisses the dialog it was
 * clicked on; the stored activity is never read.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressCancelDialogListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    AddressCancelDialogListener(AddressManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
