/*
 * Debounced click handler bound by the view injector that calls summit on the order submit screen;
 * the base class drops clicks that arrive too soon after the previous one.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final OrderSubmitActivity$$ViewInjector injector;
    final OrderSubmitActivity activity;

    SubmitClickListener(final OrderSubmitActivity$$ViewInjector injector, final OrderSubmitActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.summit();
    }
}
