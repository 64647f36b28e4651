/*
 * Dialog button listener that ignores its argument and dismisses the submit screen's stored
 * timeDialog instead, so that field must be set before the click.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class DialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderSubmitActivity activity;

    DialogDismissListener(final OrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        this.activity.timeDialog.dismiss();
    }
}
