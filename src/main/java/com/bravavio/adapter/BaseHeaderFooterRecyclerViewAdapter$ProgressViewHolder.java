package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.bravavio.R;

import butterknife.InjectView;

class BaseHeaderFooterRecyclerViewAdapter$ProgressViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected BaseHeaderFooterRecyclerViewAdapter$ProgressViewHolder() {
        super(null);
    }
}
