package com.bravavio.util.image;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * {@link BitmapFileUtils#saveBitmap} for callers that do not handle the failure: the saved path,
 * or null when there is no bitmap or it could not be written.
 */
public class BitmapSaver extends BitmapFileUtils {
    public static String save(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        try {
            return saveBitmap(bitmap, name);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
