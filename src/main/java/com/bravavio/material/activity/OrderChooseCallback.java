package com.bravavio.material.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ToastUtil;

class OrderChooseCallback implements DialogCallback {
    final OrderSubmitActivityMd activity;
    final int position;

    OrderChooseCallback(final OrderSubmitActivityMd activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(final int n, final Bundle bundle) {
        // Only result 146 (confirm) is applied; all other results leave the selection untouched.
        if (n == 146) {
            if (bundle != null) {
                // "time" holds the start and end sent with the order; the slot label is what the
                // delivery-time row shows.
                this.activity.times = bundle.getStringArray("time");
                this.activity.endTime = bundle.getString("timeItemString");
                this.activity.orderItemAdapter.setDeliveryTime(this.activity.startTime, this.activity.endTime);
                this.activity.orderItemAdapter.refreshItem(this.position);
            }
            else {
                // A null bundle keeps the previous time selection and only shows a toast.
                ToastUtil.show("选择时间出错");
            }
        }
    }
}
