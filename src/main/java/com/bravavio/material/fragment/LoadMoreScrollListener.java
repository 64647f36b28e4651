package com.bravavio.material.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bravavio.listener.EndlessScrollListener;

class LoadMoreScrollListener extends EndlessScrollListener {
	final NoHotFoodDetailFragment fragment;

	LoadMoreScrollListener(NoHotFoodDetailFragment fragment, LinearLayoutManager linearLayoutManager) {
		super(linearLayoutManager);
		this.fragment = fragment;
	}

	@Override
	public void loadMore() {
		// The footer shows while the next page loads; onSuccess and onError hide it again.
		if (this.fragment.hasMore && this.fragment.adapter != null) {
			this.fragment.adapter.setFooterVisible(true);
			this.fragment.loadMore();
		}
	}
}
