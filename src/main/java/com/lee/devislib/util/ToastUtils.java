package com.lee.devislib.util;

/**
 * Same toast as {@link ToastUtil}, under the name some screens import.
 */
public class ToastUtils {
	public static void show(String text) {
		ToastUtil.show(text);
	}
}
