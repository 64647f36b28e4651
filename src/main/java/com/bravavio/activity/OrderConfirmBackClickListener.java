/*
 * Debounced click handler bound by the view injector that calls setBuyGoBtn on the order
 * confirmation screen; the base class drops repeat clicks that arrive too soon.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderConfirmBackClickListener extends DebouncingOnClickListener {
    final OrderConfirmActivity$$ViewInjector injector;
    final OrderConfirmActivity activity;

    OrderConfirmBackClickListener(final OrderConfirmActivity$$ViewInjector injector, final OrderConfirmActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.setBuyGoBtn();
    }
}
