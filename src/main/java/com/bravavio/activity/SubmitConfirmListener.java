/*
 * Dialog button listener that dismisses the dialog and then stores true through
 * PreferenceStore.saveFirstCouponUse, so the flag is written on every confirm click.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.util.PreferenceStore;

class SubmitConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderSubmitActivity activity;

    SubmitConfirmListener(final OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        PreferenceStore.saveFirstCouponUse(true);
    }
}
