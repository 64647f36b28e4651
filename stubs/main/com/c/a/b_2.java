/*
 * Stand-in for the analytics agent the code calls under this obfuscated name (session pause/resume and
 * events; the SDK is not served). Records nothing and sends nothing.
 */
package com.c.a;

import android.content.Context;

public class b_2 {
    /** Session pause. */
    public static void a(Context context) {
    }

    /** Session resume. */
    public static void b(Context context) {
    }

    /** Event. */
    public static void a(Context context, String eventId) {
    }

    /** Event without a context. */
    public static void a(String eventId) {
    }
}
