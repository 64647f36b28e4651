/*
 * Takes one portion of the shown dish out of the cart. It loads the stored Trip by an id built
 * from oid and mid, lowers its count and sets remaining stock to noon stock minus that count. It
 * then saves the Trip, deletes it once the count reaches zero, rewrites the labels and refreshes
 * the cart.
 */
package com.bravavio.activity;

import android.util.Log;
import android.view.View;

import com.bravavio.db.Trip;
import com.bravavio.service.TripStore;

/**
 * 减少菜品
 */
class FoodDetailRemoveFromCartClickListener implements View.OnClickListener {
    final FoodDetailActivity activity;

    FoodDetailRemoveFromCartClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //剩余量小于库存量
        int noonstock = activity.foodDetail.getNoonstock();
        // With a noon stock of 10, a remaining stock of 10 ignores the click and 8 lets it
        // proceed.
        if (activity.remainingStock < noonstock) {
            Log.e("减一份", activity.foodDetail.getMid_nickname());
            // The id is oid followed by mid in ten digits. Oid 12 with mid 34 gives 120000000034.
            long foodId = Long.parseLong(activity.foodDetail.getOid()) * 10000000000L +
                    Long.parseLong(activity.foodDetail.getMid());
            Trip trip = TripStore.getInstance(activity.getActivity()).loadTrip(foodId);
            // Without a stored Trip the counts stay as they are, yet the labels and cart are still
            // refreshed.
            if (trip != null) {
                activity.cartCount = trip.getCount();
                //点击减号时，已点数量应该减少1
                activity.cartCount -= 1;
                //剩余量等于库存量减去已点数量
                activity.remainingStock = noonstock - activity.cartCount;
                trip.setCount(activity.cartCount);
                activity.tripService.updateTrip(trip);
                // The Trip is updated first, so a count of 0 is written and then deleted.
                if (activity.cartCount <= 0) {
                    activity.tripService.deleteTrip(foodId);
                }
            }
            //点击减号时，重置已加入购物车数量
            activity.totalCount.setText(String.valueOf(activity.cartCount));
            //点击减号时，重置剩余量
            activity.stock.setText("剩余" + String.valueOf(activity.remainingStock) + "份");
            //重新刷新购物车
            activity.refreshTripCart();
        }
    }
}
