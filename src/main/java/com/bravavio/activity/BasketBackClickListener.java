/*
 * Click listener that records a "BasketBack" event with the stats agent first and then finishes
 * the order confirmation activity.
 */
package com.bravavio.activity;

import android.view.View;

class BasketBackClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    BasketBackClickListener(final OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        com.stats.agent.StatsAgent.onEvent("BasketBack");
        this.activity.finish();
    }
}
