package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.util.AppUtils;

/**
 * On the confirm button ("确认") of the unsaved-changes dialog: drops the edits and leaves the
 * screen, the way the screen's own exit does.
 */
class CancelExitListener implements SweetAlertDialog.OnSweetClickListener {
    final MyInfoActivityMd activity;

    CancelExitListener(final MyInfoActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        // The dialog is dismissed and the keyboard hidden before the activity finishes, so neither
        // outlives its window.
        sweetAlertDialog.dismiss();
        AppUtils.hideKeyboard(this.activity, this.activity.nicknameEdit);
        this.activity.finish();
    }
}
