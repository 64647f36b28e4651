/*
 * Null-safe string tests: null counts as empty, two nulls are equal, and null never equals a
 * non-null string.
 */
package com.lee.devislib.util;

import android.text.TextUtils;

/**
 * Null-safe string tests.
 */
public class StringUtil {
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	public static boolean isEqual(String a, String b) {
		return TextUtils.equals(a, b);
	}

	public static boolean isEquals(String a, String b) {
		return isEqual(a, b);
	}
}
