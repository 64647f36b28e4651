/*
 * Holds a grid cell's image view; PhotoGridAdapter stores it in the cell's tag.
 */
package com.bravavio.adapter;

import android.widget.ImageView;

class PhotoGridViewHolder {
    ImageView imageView;
}
