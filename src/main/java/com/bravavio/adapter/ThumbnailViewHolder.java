/*
 * Caches one bucket row's thumbnail, title, check icon and subtitle views, along with the
 * ImageBucketAdapter that owns it.
 */
package com.bravavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ThumbnailViewHolder {
    final ImageBucketAdapter owner;
    ImageView thumbnailView;
    TextView titleView;
    ImageView checkIconView;
    TextView subtitleView;

    ThumbnailViewHolder(ImageBucketAdapter adapter) {
        this.owner = adapter;
    }
}
