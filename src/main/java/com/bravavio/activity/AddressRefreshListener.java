/*
 * Swipe-to-refresh handler for the address list that requests a fresh delivery list and schedules
 * RefreshResetRunnable to clear the spinner after 2000 ms.
 */
package com.bravavio.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class AddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AddressManagementActivity activity;

    AddressRefreshListener(AddressManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The activity's refreshing flag blocks repeat pulls until the reset runnable clears it.
        if (this.activity.refreshing) {
            return;
        }
        this.activity.refreshing = true;
        if (this.activity.deliveryService != null) {
            this.activity.deliveryService.requestDeliveryList();
        }
        new Handler().postDelayed(new RefreshResetRunnable(this), 2000L);
    }
}
