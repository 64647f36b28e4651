package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class ClearCartCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivityMd activity;

    ClearCartCancelListener(CityBusinessChooseActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // On the cancel path this closes the dialog; the cart and the saved address stay as they
        // were.
        sweetAlertDialog.dismiss();
    }
}
