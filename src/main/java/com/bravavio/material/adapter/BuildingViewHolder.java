package com.bravavio.material.adapter;

import android.widget.TextView;

/**
 * Caches the name and letter views of one BuildingAdapter row.
 */
final class BuildingViewHolder {

    TextView nameView;
    TextView letterView;
}
