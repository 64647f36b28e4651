/*
 * Draws 27 index letters in equal-height cells and maps the touch position to a cell. The touch
 * handler keeps chosen as the highlighted index. It calls the listener and the optional overlay
 * text view only when the finger enters a new cell, and resets both when the finger lifts or the
 * gesture is cancelled.
 */
package com.bravavio.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index A-Z and #. Touching a letter shows it in the overlay text view and tells
 * the listener; lifting the finger hides the overlay.
 */
public class SideBar extends View {
	static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
	private SideLetterListener listener;
	private TextView textDialog;
	/**
	 * -1 means no letter is highlighted.
	 */
	private int chosen = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 12 scaled pixels, so the letter size follows the user's font size setting.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(SideLetterListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cell = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.parseColor("#3399ff") : Color.GRAY);
			// The bottom of cell i is used as the text baseline, so each letter sits inside its
			// own cell.
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Cell under the finger: on a 540 px bar, y = 100 gives 100 / 540 * 27 = 5, the letter F.
		// Results outside 0..26 are skipped by the else branch.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			chosen = -1;
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
		} else if (index != chosen && index >= 0 && index < LETTERS.length) {
			chosen = index;
			if (listener != null) {
				listener.scrollToLetter(LETTERS[index]);
			}
			if (textDialog != null) {
				textDialog.setText(LETTERS[index]);
				textDialog.setVisibility(View.VISIBLE);
			}
		}
		// Redraws after every event so the highlight follows chosen. Returning true keeps the rest
		// of the gesture on this view.
		invalidate();
		return true;
	}
}
