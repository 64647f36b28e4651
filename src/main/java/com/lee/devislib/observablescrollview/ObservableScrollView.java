/*
 * Passes scroll offsets and finger down and up to one callbacks object, and tracks nothing while
 * none is set. A touch down, seen in onInterceptTouchEvent, sets firstScroll and dragging. The
 * first scroll change while dragging clears firstScroll. Up or cancel clears both and reports the
 * direction of the last scroll change.
 */
package com.lee.devislib.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling and the finger's down and up to its callbacks.
 */
public class ObservableScrollView extends ScrollView {
	private ObservableScrollViewCallbacks callbacks;
	private int prevScrollY;
	private boolean firstScroll;
	private boolean dragging;
	private ScrollState scrollState = ScrollState.STOP;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (callbacks == null) {
			return;
		}
		// The callback gets firstScroll true only on the first change after a down. The flag is
		// cleared after the call, so that one report still carries it.
		callbacks.onScrollChanged(t, firstScroll, dragging);
		if (dragging) {
			firstScroll = false;
		}
		// The direction compares with the previous offset: 100 then 140 gives UP, 140 then 100
		// gives DOWN, and equal values give STOP. prevScrollY is only updated while callbacks is
		// set.
		scrollState = prevScrollY < t ? ScrollState.UP : t < prevScrollY ? ScrollState.DOWN : ScrollState.STOP;
		prevScrollY = t;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			firstScroll = dragging = true;
			callbacks.onDownMotionEvent();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (callbacks != null) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				firstScroll = dragging = false;
				callbacks.onUpOrCancelMotionEvent(scrollState);
			}
		}
		return super.onTouchEvent(ev);
	}
}
