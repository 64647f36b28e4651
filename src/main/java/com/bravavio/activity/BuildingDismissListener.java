package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.sweetdialog.h;

class BuildingDismissListener implements h {
    final BuildingChooseActivity activity;

    BuildingDismissListener(BuildingChooseActivity paramBuildingChooseActivity) {
        this.activity = paramBuildingChooseActivity;
    }

    @Override
    public void a(SweetAlertDialog paramSweetAlertDialog) {
        // Declining only closes the dialog. No building is selected, and the trips remain.
        paramSweetAlertDialog.dismiss();
    }
}
