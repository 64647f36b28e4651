package com.lee.devislib.util;

/**
 * {@link StringUtil} tests applied to request tags and results; isEmpty, isEqual and isEquals are
 * inherited.
 */
public class ResponseUtil extends StringUtil {
	public static boolean isTag(String a, String b) {
		return isEqual(a, b);
	}

	public static boolean matches(String a, String b) {
		return isEqual(a, b);
	}

	// An empty result carries no message from the server.
	public static boolean isServerError(String result) {
		return isEmpty(result);
	}
}
