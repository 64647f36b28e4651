/*
 * Dialog callback for the optional update prompt on the settings screen; confirming starts
 * UpdateService and the settings screen stays open.
 */
package com.bravavio.material.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.service.UpdateService;

class UpdateCancelListener implements DialogCallback {
    final SettingActivityMd activity;

    UpdateCancelListener(final SettingActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, Bundle data) {
        // The optional update: 146 (update) starts UpdateService with type "1", while cancel
        // (145) and dismissal only close the dialog.
        if (146 == type) {
            ToastUtil.show("进入后台更新，请安装新版本后重新打开应用");
            final Intent update_i = new Intent(this.activity, UpdateService.class);
            update_i.putExtra("type", "1");
            // startService runs the service apart from the dialog's lifecycle, so closing the
            // dialog does not stop it.
            this.activity.startService(update_i);
        }
    }
}
