/*
 * Debounced click handler bound by the view injector that calls pay on the order detail screen;
 * the base class drops repeat clicks that arrive too soon.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity$$ViewInjector injector;
    final OrderDetailActivity activity;

    PayClickListener(final OrderDetailActivity$$ViewInjector injector, final OrderDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.pay();
    }
}
