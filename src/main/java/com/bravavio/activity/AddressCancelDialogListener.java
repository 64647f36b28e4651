package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.sweetdialog.h;

class AddressCancelDialogListener implements h {

    final AddressManagementActivity activity;

    AddressCancelDialogListener(AddressManagementActivity paramAddressManagementActivity) {
        this.activity = paramAddressManagementActivity;
    }

    @Override
    public void a(SweetAlertDialog paramSweetAlertDialog) {
        // On the cancel path this dismisses the passed dialog and leaves the addresses and
        // activity untouched.
        paramSweetAlertDialog.dismiss();
    }
}
