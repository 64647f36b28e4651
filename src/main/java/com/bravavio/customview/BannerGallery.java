/*
 * Gallery that advances itself. setAutoMove(true) posts this view as a Runnable after MOVE_DELAY
 * (4000 ms). Each run fakes a right-arrow key press to select the next item, then posts itself
 * again, so the loop lasts until auto-move is turned off or the view is detached.
 */
package com.bravavio.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;

/**
 * Banner gallery that, with auto-move on, steps to the next item every few seconds.
 */
public class BannerGallery extends Gallery implements Runnable {
	static final long MOVE_DELAY = 4000;
	private boolean autoMove = false;

	public BannerGallery(Context context) {
		super(context);
	}

	public BannerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BannerGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAutoMove(boolean autoMove) {
		this.autoMove = autoMove;
		// Removing any pending run first keeps repeated calls from starting two loops at once.
		removeCallbacks(this);
		if (autoMove) {
			postDelayed(this, MOVE_DELAY);
		}
	}

	@Override
	public void run() {
		if (autoMove) {
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
			postDelayed(this, MOVE_DELAY);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the loop when the view leaves its window, so no run stays queued.
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}
}
