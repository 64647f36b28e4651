package com.bravavio.material.adapter;

import android.view.View;

class CouponItemClickListener implements View.OnClickListener {
    final UserCouponAdapter adapter;
    final int position;

    CouponItemClickListener(UserCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards the index fixed at bind time. The adapter's listener must be set before a tap.
        adapter.listener.onCouponSelected(position);
    }
}
