/*
 * Runnable that refreshes the food type list's trip summary each time it is run.
 */
package com.bravavio.activity;

class FoodTypeListReloadTask implements Runnable {

    final FoodTypeListActivity activity;

    FoodTypeListReloadTask(FoodTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshTripSummary();
    }

}
