/*
 * Removes the image at its fixed position, redraws the list, then reports the index; the callback
 * runs last so it sees the shortened list.
 */
package com.bravavio.adapter;

import android.view.View;

class CommentRemoveListener implements View.OnClickListener {
    final SendCommentsAdapter adapter;
    final int position;

    CommentRemoveListener(SendCommentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.images.remove(position);

        adapter.notifyDataSetChanged();

        adapter.listener.onItemRemoved(position);
    }
}
