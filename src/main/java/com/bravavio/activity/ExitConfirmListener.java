/*
 * Dialog button listener that first dismisses the dialog and then finishes MyInfoActivity, so the
 * dialog is closed before the screen goes away.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class ExitConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final MyInfoActivity activity;

    ExitConfirmListener(final MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        this.activity.finish();
    }
}
