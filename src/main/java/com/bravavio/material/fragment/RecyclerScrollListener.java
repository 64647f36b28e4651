package com.bravavio.material.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class RecyclerScrollListener extends EndlessScrollListener {
	final HotFoodDetailFragment fragment;

	RecyclerScrollListener(HotFoodDetailFragment fragment, LinearLayoutManager linearLayoutManager) {
		super(linearLayoutManager);
		this.fragment = fragment;
	}

	@Override
	public void loadMore() {
		// The footer shows while the next page loads; onSuccess and onError hide it again.
		if (this.fragment.hasMore && this.fragment.adapter != null) {
			this.fragment.adapter.setFooterVisible(true);
			this.fragment.loadNextPage();
		}
	}
}
