/*
 * Touch listener on the remark field. When a touch ends, it stores the field's Integer tag as the
 * adapter's selected index. It returns false, so the field still handles the touch itself.
 */
package com.bravavio.adapter;

import android.view.MotionEvent;
import android.view.View;

class ItemSelectTouchListener implements View.OnTouchListener {
    final OrderConfirmAdapter adapter;

    ItemSelectTouchListener(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View ev, MotionEvent viewP) {
        if (viewP.getAction() == MotionEvent.ACTION_UP) {
            adapter.setSelectedIndex((Integer) ev.getTag());
        }
        return false;
    }
}
