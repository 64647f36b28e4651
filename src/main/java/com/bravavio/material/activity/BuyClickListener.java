package com.bravavio.material.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final OrderConfirmActivityMd$$ViewInjector injector;
    final OrderConfirmActivityMd activity;

    BuyClickListener(final OrderConfirmActivityMd$$ViewInjector injector, final OrderConfirmActivityMd activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat taps, so setBuyGoBtn() runs once per burst.
     */
    @Override
    public void doClick(final View view) {
        this.activity.setBuyGoBtn();
    }
}
