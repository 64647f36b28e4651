package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class CityBusinessDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivity activity;

    CityBusinessDismissListener(CityBusinessChooseActivity paramCityBusinessChooseActivity) {
        this.activity = paramCityBusinessChooseActivity;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // On the cancel path this closes the dialog without deleting trips or saving the
        // address.
        paramSweetAlertDialog.dismiss();
    }
}
