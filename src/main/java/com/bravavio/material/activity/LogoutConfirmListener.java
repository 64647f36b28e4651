package com.bravavio.material.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.bravavio.service.AccountService;

class LogoutConfirmListener implements DialogCallback {
    final SettingActivityMd activity;

    LogoutConfirmListener(final SettingActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, Bundle data) {
        // Only 146 (confirm) logs out; the result comes back to the screen as
        // "UserLogoutRequestTag". The cast holds because the screen's presenter is an
        // AccountService.
        if (type == 146) {
            ((AccountService) this.activity.presenter).logout();
        }
    }
}
