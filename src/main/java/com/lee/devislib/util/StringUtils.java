package com.lee.devislib.util;

/**
 * {@link StringUtil} under another name; isEmpty is inherited.
 */
public class StringUtils extends StringUtil {
	public static boolean equals(String a, String b) {
		return isEqual(a, b);
	}
}
