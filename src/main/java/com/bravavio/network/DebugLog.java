/*
 * Writes debug-level log lines prefixed with "N_DEBUG: ". enabled is fixed at true, so every call
 * is logged.
 */
package com.bravavio.network;

import android.util.Log;

/**
 * Debugging
 */
public final class DebugLog {

    private static boolean enabled = true;

    public static void debug(String tag, String message) {

        if (enabled) {
            Log.d(tag,String.format("N_DEBUG: %s", message));
        }
    }

}
