/*
 * Touch listener that returns false, leaving every touch unconsumed so the view's normal click and
 * scroll handling still runs.
 */
package com.bravavio.adapter;

import android.view.MotionEvent;
import android.view.View;

class CmtTouchListener implements View.OnTouchListener {
    final CmtAuntAdapter adapter;

    CmtTouchListener(CmtAuntAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
