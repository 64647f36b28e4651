package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

/**
 * Confirm handler for the invite tip dialog that only dismisses it; the InviteClickListener it
 * holds is not read.
 */
class InviteDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final InviteClickListener inviteClickListener;

    InviteDismissListener(InviteClickListener inviteClickListener_) {
        super();
        this.inviteClickListener = inviteClickListener_;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
