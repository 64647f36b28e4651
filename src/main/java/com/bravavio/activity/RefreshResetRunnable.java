package com.bravavio.activity;

class RefreshResetRunnable implements Runnable {
    final AddressRefreshListener addressRefreshListener;

    RefreshResetRunnable(AddressRefreshListener paramAddressRefreshListener) {
        this.addressRefreshListener = paramAddressRefreshListener;
    }

    @Override
    public void run() {
        // Clears the guard flag and hides the spinner, so the next pull can refresh.
        this.addressRefreshListener.activity.refreshing = false;
        this.addressRefreshListener.activity.refreshLayout.setRefreshing(false);
    }
}
