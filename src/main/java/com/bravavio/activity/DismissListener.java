/*
 * Dialog button listener for MyInfoActivity that dismisses the clicked dialog and does nothing
 * else.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;

class DismissListener implements SweetAlertDialog.OnSweetClickListener {
    final MyInfoActivity activity;

    DismissListener(final MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
