/*
 * Dialog button listener that holds the UpdateService passed to its constructor in a final field.
 */
package com.bravavio.service;

import android.content.DialogInterface;

class UpdateDialogListener implements DialogInterface.OnClickListener {

    final UpdateService updateService;

    UpdateDialogListener(UpdateService updateService){
        this.updateService = updateService;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
