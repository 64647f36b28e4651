/*
 * Dialog callback for the delivery-time picker. On result 146 with a bundle, it copies the time
 * text, time range and lunch flag into the activity, passes them to the adapter and redraws the
 * row at the stored position. A null bundle shows an error toast, and other results are ignored.
 */
package com.bravavio.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ToastUtil;

class TimeSelectedCallback implements DialogCallback {
    final OrderSubmitActivity activity;
    final int position;

    TimeSelectedCallback(final OrderSubmitActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(final int n, final Bundle bundle) {
        if (n == 146) {
            if (bundle != null) {
                this.activity.timeRemark = bundle.getString("timeItemString");
                // getStringArray returns null when the bundle has no "time" entry, so
                // selectedTimeRange can become null here.
                this.activity.selectedTimeRange = bundle.getStringArray("time");
                this.activity.isLunchOrder = bundle.getBoolean("isLunch");
                // The time text is set on the adapter before the adapter redraws the stored position.
                this.activity.adapter.setDeliveryInfo(this.activity.timeRemark, this.activity.startTimeText);
                this.activity.adapter.notifyItemChanged(this.position);
            }
            else {
                ToastUtil.show("选择时间出错");
            }
        }
    }
}
