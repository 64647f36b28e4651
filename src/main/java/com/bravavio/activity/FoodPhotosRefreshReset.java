/*
 * Clears the photo screen's refreshing flag two seconds after a pull and, when the refresh layout
 * exists, stops its spinner.
 */
package com.bravavio.activity;

class FoodPhotosRefreshReset implements Runnable {

    final FoodPhotosRefreshListener listener;

    FoodPhotosRefreshReset(FoodPhotosRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshing = false;
        if (listener.activity.refreshLayout != null) {
            listener.activity.refreshLayout.setRefreshing(false);
        }
    }
}
