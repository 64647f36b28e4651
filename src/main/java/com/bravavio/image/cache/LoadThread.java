/*
 * Decodes one image off the main thread and stores it in the loader's memory cache. When a
 * callback exists, it posts a DisplayRunnable that reads result back on the handler thread.
 * filePath is display's localPath, fallbackPath is display's cacheKey, and cacheKey is the key
 * display chose.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bravavio.activity.PickBucketActivity;

/**
 * 加载线程
 * */
class LoadThread extends Thread {
    final ImageLoader loader;
    final boolean useFile;
    final String filePath;
    final String fallbackPath;
    final String cacheKey;
    final LoadCallback callback;
    final ImageView imageView;
    Bitmap result;

    LoadThread(ImageLoader imageLoader, boolean useFile, String filePath, String fallbackPath, String cacheKey, LoadCallback callback, ImageView imageView) {
        this.loader = imageLoader;
        this.useFile = useFile;
        this.filePath = filePath;
        this.fallbackPath = fallbackPath;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            // A local file is first decoded at full size. If that returns null, the sampled decode
            // of fallbackPath is used instead, and exceptions from either decode are swallowed.
            if (useFile) {
                result = BitmapFactory.decodeFile(filePath);
                if (result == null) {
                    result = ImageUtils.decodeSampledBitmap(fallbackPath);
                }
            } else {
                result = ImageUtils.decodeSampledBitmap(fallbackPath);
            }
        } catch (Exception e) {
        }

        // A failed decode falls back to the placeholder bitmap held by PickBucketActivity;
        // cacheBitmap ignores null, so nothing is cached if that is null too.
        if (result == null) {
            result = PickBucketActivity.placeholderBitmap;
        }

        loader.cacheBitmap(cacheKey, result);

        if (callback != null) {
            loader.handler.post(new DisplayRunnable(this));
        }
    }
}
