package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class DialogCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderConfirmActivityMd activity;

    DialogCancelListener(final OrderConfirmActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Only dismisses the dialog; the cart and the screen are left as they are.
     */
    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
