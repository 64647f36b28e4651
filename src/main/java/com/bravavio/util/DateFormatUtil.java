/*
 * Formats a Date with the given SimpleDateFormat pattern, Chinese locale and the device's default
 * time zone, and logs the result.
 */
package com.bravavio.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

	public static String formatDate(String format, Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
		Log.d("TTT", "format = " + format + "result" + dateFormat.format(date));
		return dateFormat.format(date);
	}

}
