package com.bravavio.material.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummitClickListener extends DebouncingOnClickListener {
    final OrderSubmitActivityMd$$ViewInjector injector;
    final OrderSubmitActivityMd activity;

    SummitClickListener(final OrderSubmitActivityMd$$ViewInjector injector, final OrderSubmitActivityMd activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat taps, so summitOrder() runs once per burst.
     */
    @Override
    public void doClick(final View view) {
        this.activity.summitOrder();
    }
}
