package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.service.TripService;

class DialogConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final OrderConfirmActivityMd activity;

    DialogConfirmListener(final OrderConfirmActivityMd activity) {
        this.activity = activity;
    }

    /**
     * Confirms "clear the cart" for an empty cart: this meal's stored trips are deleted and the
     * screen, which has nothing left to confirm, is closed.
     */
    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        TripService.getInstance(this.activity.getApplicationContext()).deleteTripsByFlag(this.activity.isLunch);
        this.activity.finish();
    }
}
