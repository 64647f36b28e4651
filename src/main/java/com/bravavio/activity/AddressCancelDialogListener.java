package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressCancelDialogListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    AddressCancelDialogListener(AddressManagementActivity paramAddressManagementActivity) {
        this.activity = paramAddressManagementActivity;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // On the cancel path this dismisses the passed dialog and leaves the addresses and
        // activity untouched.
        paramSweetAlertDialog.dismiss();
    }
}
