package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.sweetdialog.h;

class InviteDismissListener implements h {

    final InviteClickListener inviteClickListener;

    InviteDismissListener(InviteClickListener inviteClickListener_) {
        super();
        this.inviteClickListener = inviteClickListener_;
    }

    @Override
    public void a(SweetAlertDialog paramSweetAlertDialog) {
        // This only dismisses the dialog it is given. The stored listener reference is never read.
        paramSweetAlertDialog.dismiss();
    }
}
