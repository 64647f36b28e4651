package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Wraps the header view handed to BaseHeaderFooterRecyclerViewAdapter; it binds nothing.
 */
class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View headerView) {
        super(headerView);
    }
}
