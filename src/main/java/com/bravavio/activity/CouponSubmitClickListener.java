/*
 * Submits the code typed on the coupon screen. A non-blank trimmed code goes to the presenter's
 * exchange request, and a blank one only shows a toast asking for a friend's invitation code.
 */
package com.bravavio.activity;

import android.view.View;

import com.lee.devislib.util.ToastUtils;

class CouponSubmitClickListener implements View.OnClickListener {

    final FoodCouponActivity activity;

    CouponSubmitClickListener(FoodCouponActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (activity.conponInput.getText().toString().trim().length() > 0) {
            ((com.bravavio.service.ServiceRepository) activity.presenter)
                    .requestUserCouponExchange(
                            activity.conponInput.getText().toString().trim());
        } else {
            ToastUtils.show("请输入好友的专属邀请码");
        }
    }
}
