/*
 * Receives an ObservableScrollView's scroll offsets, its touch-down, and its touch release
 * together with the last scroll direction.
 */
package com.lee.devislib.observablescrollview;

public interface ObservableScrollViewCallbacks {
	void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

	void onDownMotionEvent();

	void onUpOrCancelMotionEvent(ScrollState scrollState);
}
