/*
 * Holds the single ImageView of a grid cell so CommentImageGridAdapter can reuse the cell.
 */
package com.bravavio.adapter;

import android.widget.ImageView;

class ImageViewHolder {
    ImageView imageView;
}
