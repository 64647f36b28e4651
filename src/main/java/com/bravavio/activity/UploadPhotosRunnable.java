/*
 * Prepares picked pictures from ImageUtils' shared lists and posts message 1 to the activity's
 * uiHandler after each one, so the grid redraws as pictures are ready.
 */
package com.bravavio.activity;

import android.graphics.Bitmap;

import com.bravavio.image.cache.ImageUtils;

import java.io.IOException;

class UploadPhotosRunnable implements Runnable {
    final SendPhotoCommentActivity activity;

    UploadPhotosRunnable(final SendPhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Decodes each picked path not yet processed (pendingCount counts them), keeps the bitmap
        // and queues the path for upload.
        while (ImageUtils.pendingCount < ImageUtils.pathList.size()) {
            String path = ImageUtils.pathList.get(ImageUtils.pendingCount);
            try {
                Bitmap bitmap = ImageUtils.decodeSampledBitmap(path);
                ImageUtils.bitmapPool.add(bitmap);
                ImageUtils.urlList.add(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // pendingCount advances even when decoding fails, so a bad file is skipped, and
            // bitmapPool and urlList then hold fewer entries than pathList.
            ImageUtils.pendingCount++;
            this.activity.uiHandler.sendEmptyMessage(1);
        }
    }
}
