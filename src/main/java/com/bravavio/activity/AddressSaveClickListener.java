/*
 * Handles the save button of the address form. With no user logged in, it copies the trimmed
 * mobile, consignee and address fields into the activity's delivery object and returns it as an OK
 * result under the "deliveryLocal" extra. A logged-in user's click only closes the screen.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravavio.account.UserCache;

class AddressSaveClickListener implements View.OnClickListener {

    final AddressAddActivity activity;

    AddressSaveClickListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!UserCache.getInstance().isLoggedIn()) {
            activity.deliveryLocal.setMobile(activity.mobileEdt.getText().toString().trim());
            activity.deliveryLocal.setConsignee(activity.nickNameEdt.getText().toString().trim());
            activity.deliveryLocal.setAddress(activity.homeNumEdt.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("deliveryLocal", activity.deliveryLocal);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
