package com.bravavio.util;

import android.app.Application;
import android.content.Context;

/**
 * Static helpers over the application context that MyApplication hands in at start.
 */
public class AppUtils {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}
