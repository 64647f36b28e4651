package com.bravavio.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Subclasses supply loadMore; onScrollStateChanged calls it only if the last scroll callback moved forward.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
	public static String TAG = EndlessScrollListener.class.getSimpleName();
	private LinearLayoutManager layoutManager;
	boolean scrolledDown = false;

	public EndlessScrollListener(LinearLayoutManager aManager) {
		layoutManager = aManager;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// Load more once scrolling stops on the last item after a forward scroll
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrolledDown) {
				loadMore();
			}
		}

	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Any positive dx or dy counts as forward: dx 0, dy 5 sets true; dx -3, dy 0 sets false.
		if (dx <= 0 && dy <= 0) {
			scrolledDown = false;
		} else {
			scrolledDown = true;
		}
	}

	public abstract void loadMore();
}
