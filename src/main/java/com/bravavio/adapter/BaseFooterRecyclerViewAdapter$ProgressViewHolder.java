package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class BaseFooterRecyclerViewAdapter$ProgressViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.footer_title)
    AppCompatTextView footerTitle;

    public BaseFooterRecyclerViewAdapter$ProgressViewHolder(View v) {
        super(v);
        // Injects from itemView, which is the footer view passed to super.
        ButterKnife.inject(this, itemView);
    }
}
