/*
 * Holds a home image row's image view, found once when the holder is built so later binds reuse
 * it.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bravavio.R;

/**
 * One full-width image row of HomeImageAdapter.
 */
class HomeImageViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    HomeImageViewHolder(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
    }
}
