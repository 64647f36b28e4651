/*
 * Stand-in for the analytics facade the code imports under this invented name (the analytics SDK is
 * not served). Records nothing and sends nothing.
 */
package com.stats.event;

public class EventTracker {
    public static void onEvent(String eventId) {
    }
}
