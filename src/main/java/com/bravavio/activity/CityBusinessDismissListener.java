package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class CityBusinessDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivity activity;

    CityBusinessDismissListener(CityBusinessChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // On the cancel path this closes the dialog without deleting trips or saving the
        // address.
        dialog.dismiss();
    }
}
