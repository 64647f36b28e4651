package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

/**
 * On the cancel button ("取消") of the unsaved-changes dialog: only dismisses it, so the user stays
 * on the screen with the edits kept.
 */
class ConfirmExitListener implements SweetAlertDialog.OnSweetClickListener {
    final MyInfoActivityMd activity;

    ConfirmExitListener(final MyInfoActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
