/*
 * Click handler set up by the comment activity's view injector. A tap runs the activity's cmt(),
 * and the debouncing base class drops rapid repeat taps.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final CmtAuntActivityMd$$ViewInjector injector;
    final CmtAuntActivityMd activity;

    CommentClickListener(CmtAuntActivityMd$$ViewInjector injector, CmtAuntActivityMd activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.cmt();
    }
}
