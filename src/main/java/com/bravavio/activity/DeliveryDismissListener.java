/*
 * Dialog button listener on the order confirmation screen that dismisses the dialog passed to it
 * and changes no other state.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class DeliveryDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderConfirmActivity activity;

    DeliveryDismissListener(final OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
