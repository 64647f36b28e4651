/*
 * Caches one row's icon and title views so IconTextAdapter can rebind recycled rows without
 * looking them up again.
 */
package com.bravavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class IconTextViewHolder {
    final IconTextAdapter owner;
    ImageView iconView;
    TextView titleView;

    IconTextViewHolder(IconTextAdapter adapter) {
        this.owner = adapter;
    }
}
