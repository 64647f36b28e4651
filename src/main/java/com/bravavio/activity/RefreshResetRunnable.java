/*
 * Delayed task posted by AddressRefreshListener that clears the activity's refreshing flag and
 * hides the spinner, so later pull-to-refresh requests work again.
 */
package com.bravavio.activity;

class RefreshResetRunnable implements Runnable {
    final AddressRefreshListener addressRefreshListener;

    RefreshResetRunnable(AddressRefreshListener addressRefreshListener) {
        this.addressRefreshListener = addressRefreshListener;
    }

    @Override
    public void run() {
        this.addressRefreshListener.activity.refreshing = false;
        this.addressRefreshListener.activity.refreshLayout.setRefreshing(false);
    }
}
