/*
 * Stand-in for the analytics facade the code imports under this invented name (the analytics SDK is
 * not served). Records nothing and sends nothing.
 */
package com.analytics.stats;

import android.content.Context;

public class StatsAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
