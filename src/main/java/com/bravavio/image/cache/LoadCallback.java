/*
 * Receives a loaded bitmap; ImageLoader and DisplayRunnable pass the cacheKey path as the only
 * extra.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface LoadCallback {
    void onImageLoaded(ImageView imageview, Bitmap bitmap, Object... extObj);
}
