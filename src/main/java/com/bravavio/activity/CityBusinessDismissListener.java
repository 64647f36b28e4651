package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.sweetdialog.h;

class CityBusinessDismissListener implements h {
    final CityBusinessChooseActivity activity;

    CityBusinessDismissListener(CityBusinessChooseActivity paramCityBusinessChooseActivity) {
        this.activity = paramCityBusinessChooseActivity;
    }

    @Override
    public void a(SweetAlertDialog paramSweetAlertDialog) {
        // On the cancel path this closes the dialog without deleting trips or rebuilding the
        // toolbar.
        paramSweetAlertDialog.dismiss();
    }
}
