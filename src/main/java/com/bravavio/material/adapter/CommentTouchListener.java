package com.bravavio.material.adapter;

import android.view.MotionEvent;
import android.view.View;

class CommentTouchListener implements View.OnTouchListener {
    final CmtAuntAdapter adapter;

    CommentTouchListener(CmtAuntAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the comment box still gets focus.
        return false;
    }
}
