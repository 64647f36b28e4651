package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class BuildingDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final BuildingChooseActivity activity;

    BuildingDismissListener(BuildingChooseActivity paramBuildingChooseActivity) {
        this.activity = paramBuildingChooseActivity;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // Declining only closes the dialog. No building is selected, and the trips remain.
        paramSweetAlertDialog.dismiss();
    }
}
