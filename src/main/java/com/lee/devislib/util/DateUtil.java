/*
 * Turns Unix times in seconds into date, date-and-time or time strings, in the default time zone
 * with a fixed locale.
 */
package com.lee.devislib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats Unix times given in seconds, in the device's time zone.
 */
public class DateUtil {
	/**
	 * The seconds are widened to long before the ×1000, so large values do not overflow int. A new
	 * formatter is made on each call, so no formatter is shared between calls.
	 */
	private static String format(String pattern, int seconds) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
	}

	public static String formatDate(int seconds) {
		return format("yyyy-MM-dd", seconds);
	}

	public static String formatDateTime(int seconds) {
		return format("yyyy-MM-dd HH:mm", seconds);
	}

	public static String formatTime(int seconds) {
		return format("HH:mm", seconds);
	}

	/**
	 * Gives the same result as formatTime.
	 */
	public static String formatEndTime(int seconds) {
		return formatTime(seconds);
	}
}
