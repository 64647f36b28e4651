/*
 * Caches one picker cell's thumbnail, check icon and title views; ImageItemClickListener restyles
 * them directly when tapped.
 */
package com.bravavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PickerViewHolder {
    final ImagePickerAdapter owner;
    ImageView thumbnailView;
    ImageView checkIconView;
    TextView titleView;

    PickerViewHolder(ImagePickerAdapter adapter) {
        this.owner = adapter;
    }
}
