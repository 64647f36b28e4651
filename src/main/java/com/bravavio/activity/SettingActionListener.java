/*
 * Dialog callback that calls logout on the settings presenter only for result 146 and ignores
 * other results; the presenter must be a DataRequestController, or the cast throws
 * ClassCastException.
 */
package com.bravavio.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.bravavio.service.DataRequestController;

class SettingActionListener implements DialogCallback {
    final SettingActivity activity;

    SettingActionListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, Bundle data) {
        if (type == 146) {
            ((DataRequestController)this.activity.presenter).logout();
        }
    }
}
