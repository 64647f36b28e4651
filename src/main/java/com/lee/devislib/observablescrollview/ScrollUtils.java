package com.lee.devislib.observablescrollview;

public class ScrollUtils {
	// baseColor's RGB with alpha (clamped to 0..1) as its opacity.
	public static int getColorWithAlpha(float alpha, int baseColor) {
		int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
		return a + (baseColor & 0x00ffffff);
	}
}
