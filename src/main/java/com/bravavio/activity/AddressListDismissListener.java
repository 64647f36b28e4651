/*
 * Dialog button handler for the address screen that just dismisses the clicked dialog; the
 * activity reference it keeps is not used here.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressListDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    AddressListDismissListener(AddressManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
