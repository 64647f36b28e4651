package com.bravavio.material.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Runs once the list is laid out: scrolls it to the given offset within the flexible space.
 */
class ScrollRestoreCallback implements Runnable {
	final HotFoodDetailFragment fragment;
	final int scrollY;

	ScrollRestoreCallback(HotFoodDetailFragment fragment, int scrollY) {
		this.fragment = fragment;
		this.scrollY = scrollY;
	}

	@Override
	public void run() {
		if (this.fragment.recyclerView == null || this.fragment.flexibleSpaceHeight <= 0) {
			return;
		}
		int offset = this.scrollY % this.fragment.flexibleSpaceHeight;
		RecyclerView.LayoutManager layoutManager = this.fragment.recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, -offset);
		}
	}
}
