/*
 * Caches a grid cell's image and caption views via the cell's tag.
 */
package com.bravavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TitledPhotoGridViewHolder {

    ImageView image;
    TextView title;
}
