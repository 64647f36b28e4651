/*
 * Caches a banner cell's image view on its tag so recycled cells skip findViewById.
 */
package com.bravavio.adapter;

import android.widget.ImageView;

public class BannerViewHolder {

    ImageView image;
    final BannerGalleryAdapter adapter;

    public BannerViewHolder(BannerGalleryAdapter adapter) {
        this.adapter = adapter;
    }

}
