package com.bravavio.activity;

class RefreshPhotoTask implements Runnable {
    final RefreshPhotoListener refresher;

    RefreshPhotoTask(final RefreshPhotoListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        this.refresher.activity.refreshing = false;
        // Unlike the other reset tasks, there is no null check, so swipeRefreshLayout must be bound.
        this.refresher.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
