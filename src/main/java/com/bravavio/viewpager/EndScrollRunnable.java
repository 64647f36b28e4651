package com.bravavio.viewpager;

class EndScrollRunnable implements Runnable {

	final ViewPagerCompat pager;

	EndScrollRunnable(ViewPagerCompat pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		// back to the idle scroll state
		pager.setScrollState(0);
		// Runs after the state reset, so populate sees the idle state.
		pager.populate();
	}
}
