package com.bravavio.material.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MaterialMainFragment fragment;

	MainRefreshListener(MaterialMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// loading blocks overlapping pulls; the reset task clears it and the spinner after 2 s.
		if (!this.fragment.loading) {
			this.fragment.loading = true;
			if (this.fragment.presenter != null) {
				this.fragment.presenter.loadHomeIndex();
			}
			new Handler().postDelayed(new RefreshResetTask(this), 2000L);
		}
	}
}
