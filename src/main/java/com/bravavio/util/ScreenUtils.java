/*
 * Returns the default display's width in pixels, read through the WindowManager that the given
 * Context provides.
 */
package com.bravavio.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Useful screen utilities.
 */
public class ScreenUtils {

    public static int getScreenWidth(final Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
