/*
 * Forwards a coupon tap to the adapter's listener with the position captured when this listener
 * was made.
 */
package com.bravavio.adapter;

import android.view.View;

class UserCouponClickListener implements View.OnClickListener {
    final UserCouponAdapter adapter;
    final int position;

    UserCouponClickListener(UserCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCouponClick(position);
    }
}
