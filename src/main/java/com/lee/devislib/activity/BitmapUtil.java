package com.lee.devislib.activity;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
	// PNG bytes of the bitmap (for a share thumbnail); recycles it when asked.
	public static byte[] bmpToByteArray(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
		return bmpToByteArray(bitmap, recycle);
	}
}
