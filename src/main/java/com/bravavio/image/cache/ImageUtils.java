/*
 * Static bitmap helpers: a size-capped file decode, rotation by an angle, and reading that angle
 * from EXIF data. The class also carries static path, URL and bitmap fields, which reset clears
 * together with CacheState.
 */
package com.bravavio.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    public static List<String> pathList = new ArrayList();
    public static List<String> urlList = new ArrayList();
    // Bitmap cache
    public static List<Bitmap> bitmapPool = new ArrayList();
    public static String currentPath = null;
    public static String currentUrl = null;
    public static Bitmap cachedBitmap = null;
    public static int pendingCount = 0;
    public static boolean cacheEnabled = true;
    public static Boolean loading = false;


    /**
     * Decodes in two passes and opens the file twice, because the first stream is used up. The
     * first pass reads only the dimensions, and the second decodes with a power-of-two sample
     * size. Throws IOException if the file cannot be opened.
     */
    public static Bitmap decodeSampledBitmap(String filePath)
            throws IOException {
        BitmapFactory.Options options = null;
        options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding only reads the image size
        // and allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BufferedInputStream bfis = null;
        bfis = new BufferedInputStream(new FileInputStream(new File(filePath)));
        BitmapFactory.decodeStream(bfis, null, options);
        bfis.close();
        // 图片大小

        int img_size = 1024;
        int scale = 0;
        // Finds the smallest shift that brings both sides to 1024 or less. For example, 4000x3000
        // needs scale 2 (1000x750), giving inSampleSize 4, while 800x600 keeps scale 0 and sample
        // size 1.
        while (options.outWidth >> scale > img_size
                || options.outHeight >> scale > img_size) {
            scale++;
        }


        bfis = new BufferedInputStream(new FileInputStream(new File(filePath)));
        options.inSampleSize = (int) Math.pow(2.0D, scale);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(bfis, null, options);
        bfis.close();
        Log.e("TTTT", options.outWidth + "");
        Log.e("TTTT", options.outHeight + "");

        return bitmap;

    }

    /**
     * Draws the bitmap through a rotation matrix with filtering on; an angle of 90 or 270 swaps
     * its width and height.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * Reads the rotation angle in degrees from the image's EXIF orientation.
     */
    public static int readExifRotation(String filepath) {
        // Returns 0 for an empty path, a file with no orientation tag, any read error, and the
        // mirrored orientation values. ORIENTATION_ROTATE_90, for example, gives 90.
        if (!TextUtils.isEmpty(filepath)) {
            try {
                ExifInterface exif = new ExifInterface(filepath);
                int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (ori) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        return 0;

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;

                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }
        return 0;
    }

    public static void reset() {
        pendingCount = 0;
        bitmapPool.clear();
        pathList.clear();
        urlList.clear();
        cachedBitmap = null;
        currentPath = null;
        currentUrl = null;
        loading = false;
        try {
            CacheState.reset();
        } catch (Exception e) {
        }
    }

}
