/*
 * Stand-in for the analytics facade the code imports under this invented name (the analytics SDK is
 * not served). Records nothing and sends nothing.
 */
package com.analytics.agent;

import android.content.Context;

public class Analytics {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageStart(Context context) {
    }

    public static void onPageEnd(Context context) {
    }

    public static void onPageEnd(String page) {
    }
}
