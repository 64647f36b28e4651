package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.sweetdialog.h;

class AddressDismissListener2 implements h {

    final AddressManagementActivity activity;

    AddressDismissListener2(AddressManagementActivity paramAddressManagementActivity) {
        this.activity = paramAddressManagementActivity;
    }

    @Override
    public void a(SweetAlertDialog paramSweetAlertDialog) {
        // This closes only the dialog it is given. The activity reference is not used here.
        paramSweetAlertDialog.dismiss();
    }
}
