package com.lee.devislib.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fits its bitmap in the view (base matrix) and lets subclasses zoom and pan
 * over it (supplementary matrix). onTranslate and onScale tell subclasses of each change.
 */
abstract class ImageViewTouchBase extends ImageView {
	static class DisplayedBitmap {
		private Bitmap bitmap;

		Bitmap getBitmap() {
			return bitmap;
		}
	}

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private final Handler handler = new Handler();
	final DisplayedBitmap bitmapDisplayed = new DisplayedBitmap();
	// the view's bounds from its last layout
	protected int boundLeft;
	protected int boundRight;
	protected int boundTop;
	protected int boundBottom;
	private float maxZoom = 1F;
	private Runnable onLayoutRunnable;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		boundLeft = left;
		boundRight = right;
		boundTop = top;
		boundBottom = bottom;
		Runnable r = onLayoutRunnable;
		if (r != null) {
			onLayoutRunnable = null;
			r.run();
		}
		if (bitmapDisplayed.bitmap != null) {
			fitBase(bitmapDisplayed.bitmap);
			setImageMatrix(getImageViewMatrix());
		}
	}

	// Shows the bitmap fitted to the view with no zoom; before the first layout it waits for it.
	void setImageBitmapResetBase(final Bitmap bitmap) {
		if (getWidth() <= 0) {
			onLayoutRunnable = new Runnable() {
				@Override
				public void run() {
					setImageBitmapResetBase(bitmap);
				}
			};
			return;
		}
		bitmapDisplayed.bitmap = bitmap;
		setImageBitmap(bitmap);
		fitBase(bitmap);
		suppMatrix.reset();
		setImageMatrix(getImageViewMatrix());
		maxZoom = Math.max(1F, Math.max(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight()) * 4);
	}

	// Scales the bitmap to fit the view (at most doubling it) and centres it.
	private void fitBase(Bitmap bitmap) {
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		float scale = Math.min(Math.min(getWidth() / w, getHeight() / h), 2F);
		baseMatrix.reset();
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate((getWidth() - w * scale) / 2F, (getHeight() - h * scale) / 2F);
	}

	private Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	protected float getScale() {
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	// Centres the bitmap where it is smaller than the view, else closes any gap at an edge.
	protected void center(boolean horizontal, boolean vertical) {
		Bitmap bitmap = bitmapDisplayed.bitmap;
		if (bitmap == null) {
			return;
		}
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = horizontal ? centerDelta(rect.left, rect.right, getWidth()) : 0;
		float deltaY = vertical ? centerDelta(rect.top, rect.bottom, getHeight()) : 0;
		postTranslate(deltaX, deltaY);
		setImageMatrix(getImageViewMatrix());
	}

	private static float centerDelta(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2F - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	private void postTranslate(float deltaX, float deltaY) {
		suppMatrix.postTranslate(deltaX, deltaY);
		onTranslate(deltaX, deltaY);
	}

	protected void panBy(float deltaX, float deltaY) {
		postTranslate(deltaX, deltaY);
		setImageMatrix(getImageViewMatrix());
	}

	private void zoomTo(float scale, float centerX, float centerY) {
		scale = Math.min(scale, maxZoom);
		float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		center(true, true);
		onScale(scale, centerX, centerY);
	}

	// Zooms to scale around the point, step by step over durationMs.
	protected void zoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
		final float oldScale = getScale();
		final long startTime = SystemClock.uptimeMillis();
		handler.post(new Runnable() {
			@Override
			public void run() {
				float elapsed = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
				zoomTo(oldScale + (scale - oldScale) * elapsed / durationMs, centerX, centerY);
				if (elapsed < durationMs) {
					handler.postDelayed(this, 16);
				}
			}
		});
	}

	protected void onTranslate(float deltaX, float deltaY) {
	}

	protected void onScale(float scale, float centerX, float centerY) {
	}
}
