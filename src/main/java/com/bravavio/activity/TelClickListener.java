/*
 * Opens the dialer with the order's phone number filled in; ACTION_DIAL lets the user confirm the
 * call and needs no call permission.
 */
package com.bravavio.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TelClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String tel;

    TelClickListener(final OrderDetailActivity activity, final String tel) {
        this.activity = activity;
        this.tel = tel;
    }

    @Override
    public void onClick(final View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.tel)));
    }
}
