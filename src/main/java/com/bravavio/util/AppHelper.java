package com.bravavio.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * {@link AppUtils} under the name the material screens import, with the few names they call it by.
 */
public class AppHelper extends AppUtils {

    public static String getAppVersion(boolean full) {
        return getVersionName(full);
    }

    /** True when logged in; otherwise opens the login screen. */
    public static boolean isLoggedIn(Activity activity) {
        return checkLogin(activity);
    }

    public static float getScreenDensity(Activity activity) {
        return getDensity(activity);
    }

    /** True when a network connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
