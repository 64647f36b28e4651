/*
 * Holds a grid cell's image view, stored in the cell's tag for reuse.
 */
package com.bravavio.adapter;

import android.widget.ImageView;

class ImageGridViewHolder {

    ImageView image;
}
