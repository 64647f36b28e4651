/*
 * Reports result 145 through MealTimeDialog's callback field, read at dismiss time, whenever the
 * meal-time dialog closes.
 */
package com.bravavio.dialog;

import android.content.DialogInterface;

class MealDialogDismissListener implements DialogInterface.OnDismissListener {
    final MealTimeDialog dialog;

    MealDialogDismissListener(MealTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        dialog.callback.onResult(145, null);
    }
}
