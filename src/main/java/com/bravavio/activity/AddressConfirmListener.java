package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.service.TripStore;

class AddressConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final AddressAddActivity activity;

    AddressConfirmListener(final AddressAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletes only the stored trips whose flag matches isLunchOrder, then dismisses the dialog and
     * saves the address.
     */
    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        TripStore.getInstance(this.activity).deleteTripsByFlag(this.activity.isLunchOrder);
        this.activity.dialog.dismiss();
        this.activity.saveLocalAddress();
    }
}
