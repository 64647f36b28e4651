/*
 * Shows a bitmap for an ImageView from a soft-referenced memory cache, or on a miss loads it on a
 * new LoadThread. The cache key is localPath when set, else cacheKey, and the EXIF rotation is
 * always read from cacheKey. On a hit the view is set here; on a miss the bitmap reaches the
 * caller only through the callback.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader {
    public final String tag = this.getClass().getSimpleName();
    /**
     * Bound to the looper of the thread that builds the loader, which must have one, normally the
     * main thread; load results are posted to it.
     */
    public Handler handler = new Handler();
    private ConcurrentHashMap<String, SoftReference<Bitmap>> memoryCache = new ConcurrentHashMap<>();

    public void cacheBitmap(String key, Bitmap bitmap) {
        if (!TextUtils.isEmpty(key) && bitmap != null) {
            // Soft references let the garbage collector drop entries under memory pressure, so a
            // later display finds a cleared entry and reloads.
            memoryCache.put(key, new SoftReference<>(bitmap));
        }
    }

    /**
     * @param imageview target view
     * @param localPath file decoded directly; used as cache key when set
     * @param cacheKey  fallback file, used as cache key when localPath is empty and for EXIF rotation
     * @param callback  notified with the loaded bitmap
     */
    public void display(ImageView imageview, final String localPath, final String cacheKey, LoadCallback callback) {
        if (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(cacheKey)) {
            return;
        }
        boolean isLocalFile = false;
        String key = null;
        if (!TextUtils.isEmpty(localPath)) {
            isLocalFile = true;
            key = localPath;
        } else if (!TextUtils.isEmpty(cacheKey)) {
            isLocalFile = false;
            key = cacheKey;
        } else {
            return;
        }

        Bitmap bitmap = null;
        if (memoryCache.containsKey(key)) {
            SoftReference<Bitmap> reference = memoryCache.get(key);
            bitmap = reference.get();
            // A cleared reference falls through to a reload. The callback gets the unrotated
            // cached bitmap, while the view gets a rotated copy.
            if (bitmap != null) {
                if (callback != null) {
                    callback.onImageLoaded(imageview, bitmap, cacheKey);
                }
                int rotate = ImageUtils.readExifRotation(cacheKey);
                bitmap = ImageUtils.rotateBitmap(rotate, bitmap);
                imageview.setImageBitmap(bitmap);
                Log.d(tag, "hit cache");
                return;
            }
        }
        // 缓存中没有
        imageview.setImageBitmap(null);
        new LoadThread(this, isLocalFile, localPath, cacheKey, key, callback, imageview).start();
    }

}
