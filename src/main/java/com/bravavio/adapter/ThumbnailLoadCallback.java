/*
 * Image-load callback for the picker grid. It puts a bitmap on its view only when the path passed
 * with the result equals the path stored in the view's tag, so recycled cells do not show stale
 * thumbnails.
 */
package com.bravavio.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bravavio.image.cache.LoadCallback;

class ThumbnailLoadCallback implements LoadCallback {
    final ImagePickerAdapter owner;

    ThumbnailLoadCallback(ImagePickerAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap thumbBitmap,
                              Object... objects) {
        if (imageView != null && thumbBitmap != null) {
            // The first extra argument must be present and be a String path; otherwise the index
            // or the cast throws.
            String tagPath = (String) objects[0];
            if (tagPath != null && tagPath.equals((String) imageView.getTag())) {
                imageView.setImageBitmap(thumbBitmap);
            }
        }
    }
}
