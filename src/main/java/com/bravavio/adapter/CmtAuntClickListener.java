/*
 * Forwards a tap to the adapter's comment listener with the position fixed when this listener was
 * created.
 */
package com.bravavio.adapter;

import android.view.View;

class CmtAuntClickListener implements View.OnClickListener {
    final CmtAuntAdapter adapter;
    final int position;

    CmtAuntClickListener(CmtAuntAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.commentListener.onCmtAuntClick(position);
    }
}
