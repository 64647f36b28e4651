/*
 * Reports result 145 through the owning ConfirmDialog's callback, read when the dialog closes, for
 * the dialog built by showImageDialog.
 */
package com.bravavio.dialog;

import android.content.DialogInterface;

class ConfirmSimpleDismissListener implements DialogInterface.OnDismissListener {
    final ConfirmDialog owner;

    ConfirmSimpleDismissListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.owner.callback.onResult(145, null);
    }
}
