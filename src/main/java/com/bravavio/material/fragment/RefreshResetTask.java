/*
 * Runs after the delay that MainRefreshListener posts: clears the fragment's loading flag so a new
 * pull is accepted, then stops the refresh spinner.
 */
package com.bravavio.material.fragment;

class RefreshResetTask implements Runnable {
	final MainRefreshListener refresher;

	RefreshResetTask(MainRefreshListener refresher) {
		this.refresher = refresher;
	}

	@Override
	public void run() {
		this.refresher.fragment.loading = false;
		if (this.refresher.fragment.refreshLayout != null) {
			this.refresher.fragment.refreshLayout.setRefreshing(false);
		}
	}
}
