/*
 * Writes a bitmap as a quality-90 JPEG named name plus ".jpg" in the application context's cache
 * directory and returns the file's absolute path.
 */
package com.bravavio.util.image;

import android.graphics.Bitmap;

import com.bravavio.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as JPEG files in the app's cache folder, for upload.
 */
public class BitmapFileUtils {
    public static String saveBitmap(Bitmap bitmap, String name) throws IOException {
        // The same name replaces the earlier file, and AppUtils.init must have run first, since
        // getContext returns the field it sets.
        File file = new File(AppUtils.getContext().getCacheDir(), name + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
