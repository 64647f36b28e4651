/*
 * Handler for the loading screen's messages. Codes 0 and 1 both call navigateToMain, and any other
 * code shows an abnormal-exit toast and finishes the activity. The default Handler constructor
 * binds it to the looper of the thread that creates it.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.os.Message;

import com.lee.devislib.util.ToastUtil;

class LoadingHandler extends Handler {
    final LoadingActivity activity;

    LoadingHandler(final LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                this.activity.navigateToMain();
                break;
            case 1:
                this.activity.navigateToMain();
                break;
            default:
                ToastUtil.show("程序异常退出");
                this.activity.finish();
                break;
        }
    }
}
