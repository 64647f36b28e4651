package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressDismissListener2 implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    AddressDismissListener2(AddressManagementActivity paramAddressManagementActivity) {
        this.activity = paramAddressManagementActivity;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // This closes only the dialog it is given. The activity reference is not used here.
        paramSweetAlertDialog.dismiss();
    }
}
