/*
 * Draws an indicator bar under the selected child tab, beneath its tab views. The bar slides
 * toward the next tab and blends toward its color as the page offset grows. Callers push the
 * position and fractional offset through setSelectedPositionAndOffset, and each setter invalidates
 * so that onDraw repaints. onDraw takes its color from the custom provider when one is set,
 * otherwise from the default provider that setSelectedIndicatorColors fills.
 */
package com.bravavio.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

	private final int bottomBorderThickness;
	private final Paint bottomBorderPaint;

	private final int selectedIndicatorThickness;
	private final Paint selectedIndicatorPaint;

	/**
	 * Theme foreground color at alpha 38 of 255, used here only by the bottom border paint.
	 */
	private final int defaultDividerColor;
	private final SimpleColorProvider defaultColorProvider;
	/**
	 * When non-null, onDraw uses it instead of defaultColorProvider; setSelectedIndicatorColors
	 * sets it back to null.
	 */
	private ColorProvider customColorProvider;

	/**
	 * Index of the tab the indicator starts from; selectedPositionOffset is the fraction of the
	 * way toward the next tab, where 0 sits exactly on this tab.
	 */
	private int selectedPosition;
	private float selectedPositionOffset;

	SlidingTabStrip(Context context) {
		this(context, null);
	}

	SlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A LinearLayout as a ViewGroup skips onDraw by default; clearing this flag lets onDraw
		// run so the indicator gets painted.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorForeground,
				outValue, true);

		// Keeps the red, green and blue of the theme foreground and sets alpha to 38 of 255.
		defaultDividerColor = withAlpha(outValue.data, (byte) 38);

		defaultColorProvider = new SimpleColorProvider();
		// One-color default, so every tab gets the same indicator color until
		// setSelectedIndicatorColors replaces it.
		defaultColorProvider.setColors(0xFF33B5E5);

		bottomBorderThickness = (int) (0 * density);
		
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(defaultDividerColor);

		// 3 dp converted to pixels, e.g. 6 px at density 2.0.
		selectedIndicatorThickness = (int) (3 * density);

		selectedIndicatorPaint = new Paint();
	}

	private static int withAlpha(int color, byte alphaByte) {
		return Color.argb(alphaByte, Color.red(color),
				Color.green(color), Color.blue(color));
	}

	/**
	 * Weights color1 by ratio and color2 by the rest: ratio 0.25 with reds 200 and 100 gives
	 * 0.25*200 + 0.75*100 = 125. Alpha is dropped, so the result is opaque.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		return Color.rgb((int) r, (int) g, (int) b);
	}

	/**
	 * invalidate schedules onDraw, which redraws the indicator at the new position and offset.
	 */
	void setSelectedPositionAndOffset(int position, float offset) {
		this.selectedPosition = position;
		this.selectedPositionOffset = offset;
		invalidate();
	}

	void setCustomColorProvider(ColorProvider colorProvider) {
		this.customColorProvider = colorProvider;
		invalidate();
	}

	void setSelectedIndicatorColors(int... colors) {
		// Make sure that the custom color provider is removed
		customColorProvider = null;
		defaultColorProvider.setColors(colors);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		// Resolved on each draw, so a provider set or cleared later takes effect on the next
		// frame.
		final ColorProvider colorProvider = (customColorProvider != null) ? customColorProvider
				: defaultColorProvider;

		if (childCount > 0) {
			// selectedPosition must index an existing child; otherwise getChildAt returns null and
			// getLeft fails.
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = colorProvider.getColor(selectedPosition);

			// The last tab is never interpolated, because it has no next child to slide toward.
			if (selectedPositionOffset > 0f
					&& selectedPosition < (getChildCount() - 1)) {
				int nextColor = colorProvider.getColor(selectedPosition + 1);
				if (color != nextColor) {
					// With this argument order, offset 0 yields the current tab's color and values
					// near 1 yield the next tab's color.
					color = blendColors(nextColor, color, selectedPositionOffset);
				}

				// Draw the selection partway between the tabs
				View nextTitle = getChildAt(selectedPosition + 1);
				// Linear interpolation of each edge: offset 0.5 with left 0 and next left 100
				// gives 50.
				left = (int) (selectedPositionOffset * nextTitle.getLeft() + (1.0f - selectedPositionOffset)
						* left);
				right = (int) (selectedPositionOffset * nextTitle.getRight() + (1.0f - selectedPositionOffset)
						* right);
			}

			selectedIndicatorPaint.setColor(color);

			// The bar fills the bottom selectedIndicatorThickness pixels of the strip's height.
			canvas.drawRect(left, height - selectedIndicatorThickness, right,
					height, selectedIndicatorPaint);
		}

		// Thin underline along the entire bottom edge
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
				bottomBorderPaint);
	}
}
