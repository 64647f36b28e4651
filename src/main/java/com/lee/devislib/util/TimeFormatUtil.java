package com.lee.devislib.util;

/**
 * {@link DateUtil}'s time formats under the name the order list imports.
 */
public class TimeFormatUtil {
	public static String formatTime(int seconds) {
		return DateUtil.formatTime(seconds);
	}

	public static String formatEndTime(int seconds) {
		return DateUtil.formatEndTime(seconds);
	}
}
