package com.bravavio.config;

/**
 * App-wide static values: token starts empty and pageSize starts at six.
 */
public class AppConfig {
    public static String token = "";
    public static int pageSize = 6;
    /** Most pictures one photo comment takes. */
    public static final int MAX_PHOTO_COUNT = 9;
}
