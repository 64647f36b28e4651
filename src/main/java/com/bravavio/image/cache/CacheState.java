/*
 * Holds process-wide static image-loading state. reset returns every field to its start value
 * except enabled, which it leaves unchanged.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class CacheState {
    public static List<String> paths = new ArrayList();
    public static List<String> urls = new ArrayList();
    // Bitmap cache
    public static List<Bitmap> bitmaps = new ArrayList();
    public static String currentKey = null;
    public static int count = 0;
    public static boolean enabled = true;
    public static Boolean loading = false;

    /**
     * ImageUtils.reset also calls this and swallows any exception it throws.
     */
    public static void reset() {
        count = 0;
        bitmaps.clear();
        paths.clear();
        urls.clear();
        currentKey = null;
        loading = false;
    }

}
