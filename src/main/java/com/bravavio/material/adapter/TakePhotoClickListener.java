package com.bravavio.material.adapter;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {
    final CmtAuntAdapter adapter;
    final int position;

    TakePhotoClickListener(CmtAuntAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards the row fixed at bind time. The adapter's listener must be set before a tap.
        adapter.listener.onImageSlotClicked(position);
    }
}
