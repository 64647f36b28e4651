package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class ConfirmClickListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderSubmitActivityMd activity;

    ConfirmClickListener(final OrderSubmitActivityMd activity) {
        this.activity = activity;
    }

    /**
     * The "pick a delivery time first" hint has only this button; it dismisses the activity's
     * sweetAlertDialog field, which is the dialog showing the hint.
     */
    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        this.activity.sweetAlertDialog.dismiss();
    }
}
