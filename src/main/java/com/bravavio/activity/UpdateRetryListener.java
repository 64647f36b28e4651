package com.bravavio.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.service.UpdateService;

class UpdateRetryListener implements DialogCallback {
    final LoadingActivity activity;
    private boolean answered;

    UpdateRetryListener(final LoadingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(int type, Bundle data) {
        // Only the first result counts: the dialog's dismiss listener reports 145 after each button.
        // Type 146 starts UpdateService with type "1" and closes. Any other result calls
        // scheduleNavigation(0), so start-up continues.
        if (answered) {
            return;
        }
        answered = true;
        if (146 == type) {
            ToastUtil.show("进入后台更新，请安装新版本后重新打开应用");
            final Intent update_i = new Intent(this.activity, UpdateService.class);
            update_i.putExtra("type", "1");
            this.activity.startService(update_i);
            this.activity.finish();
        }
        else {
            this.activity.scheduleNavigation(0);
        }
    }
}
