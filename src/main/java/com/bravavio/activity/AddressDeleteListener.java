/*
 * Confirm handler that asks the delivery service to delete one delivery address, picked by a list
 * position captured when the listener was built.
 */
package com.bravavio.activity;

import android.util.Log;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.model.DeliveryUser;

class AddressDeleteListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    final int position;

    AddressDeleteListener(AddressManagementActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The position is recorded on the activity before the delete request is sent.
        this.activity.pendingPosition = this.position;
        // The list index is position minus one, so position 1 maps to deliveryList entry 0.
        String deliveryUserId = ((DeliveryUser) this.activity.deliveryList.get(this.position - 1)).getId();
        Log.e("TTTT del ", deliveryUserId);
        this.activity.deliveryService.requestDeliveryDelete(deliveryUserId);
        dialog.dismiss();
    }
}
