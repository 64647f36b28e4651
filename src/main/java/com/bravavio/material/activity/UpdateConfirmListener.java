package com.bravavio.material.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.service.UpdateService;

class UpdateConfirmListener implements DialogCallback {
    final SettingActivityMd activity;

    UpdateConfirmListener(final SettingActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, Bundle data) {
        // The forced update's only button reports 146, which starts UpdateService with type "1";
        // the settings screen stays open. Other results are ignored.
        if (146 == type) {
            ToastUtil.show("进入后台更新，请安装新版本后重新打开应用");
            final Intent update_i = new Intent(this.activity, UpdateService.class);
            update_i.putExtra("type", "1");
            this.activity.startService(update_i);
        }
    }
}
