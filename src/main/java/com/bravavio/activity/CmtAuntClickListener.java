/*
 * Click listener attached by the view injector that forwards a debounced click to the activity's
 * cmt method; the injector reference is held but not read.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CmtAuntClickListener extends DebouncingOnClickListener {
    final CmtAuntActivity$$ViewInjector injector;
    final CmtAuntActivity activity;

    CmtAuntClickListener(CmtAuntActivity$$ViewInjector injector_, CmtAuntActivity cmtAuntActivity) {
        this.injector = injector_;
        this.activity = cmtAuntActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.cmt();
    }
}
