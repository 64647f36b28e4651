package com.lee.devislib.util;

/**
 * Same toast as {@link ToastUtil}, under the name some screens import.
 */
public class DisplayUtil {
	public static void displayToastMessage(String text) {
		ToastUtil.show(text);
	}
}
