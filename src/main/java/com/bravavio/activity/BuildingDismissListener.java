/*
 * Dialog button handler in building choice that only dismisses the clicked dialog; no trips are
 * deleted and no building is selected.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class BuildingDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final BuildingChooseActivity activity;

    BuildingDismissListener(BuildingChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
