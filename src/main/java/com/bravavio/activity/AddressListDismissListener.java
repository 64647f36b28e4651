package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class AddressListDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    AddressListDismissListener(AddressManagementActivity paramAddressManagementActivity) {
        this.activity = paramAddressManagementActivity;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // This closes only the dialog it is given. The activity reference is not used here.
        paramSweetAlertDialog.dismiss();
    }
}
