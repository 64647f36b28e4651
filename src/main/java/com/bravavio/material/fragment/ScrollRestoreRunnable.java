package com.bravavio.material.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Runs once the list is laid out: scrolls it to the given offset within the flexible space.
 */
class ScrollRestoreRunnable implements Runnable {
	final NoHotFoodDetailFragment fragment;
	final int scrollY;

	ScrollRestoreRunnable(NoHotFoodDetailFragment fragment, int scrollY) {
		this.fragment = fragment;
		this.scrollY = scrollY;
	}

	@Override
	public void run() {
		if (this.fragment.recyclerView == null || this.fragment.imageHeight <= 0) {
			return;
		}
		int offset = this.scrollY % this.fragment.imageHeight;
		RecyclerView.LayoutManager layoutManager = this.fragment.recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, -offset);
		}
	}
}
