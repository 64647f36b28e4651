package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Footer row showing a progress bar. It is inflated by createFooterViewHolder.
 */
class BaseHeaderFooterRecyclerViewAdapter$ProgressViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.progress_bar) ProgressBar progressBar;

    public BaseHeaderFooterRecyclerViewAdapter$ProgressViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, itemView);
    }
}
