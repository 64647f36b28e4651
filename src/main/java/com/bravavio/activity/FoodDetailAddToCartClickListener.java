/*
 * Adds one portion of the shown dish to the cart on each click, up to quantity. It lowers the
 * remaining stock, raises the cart count and saves a Trip built from the dish detail. When saving
 * returns -1, the stored Trip is reloaded and its own count is raised instead. The count and stock
 * labels are then rewritten and the cart refreshed.
 */
package com.bravavio.activity;

import android.view.View;

import com.bravavio.db.Trip;

/**
 * 加入购物车
 */
class FoodDetailAddToCartClickListener implements View.OnClickListener {

    final int quantity;
    final FoodDetailActivity activity;
    final long foodId;

    FoodDetailAddToCartClickListener(FoodDetailActivity activity, int quantity, long foodId) {
        this.activity = activity;
        this.quantity = quantity;
        this.foodId = foodId;
    }

    @Override
    public void onClick(View v) {
        // Both tests gate the click: with quantity 3, a cartCount of 2 adds a third portion, while
        // a cartCount of 3 or a quantity of 0 does nothing.
        if (quantity > 0 && quantity > activity.cartCount) {
            //点击加号时，剩余数量应该减少1
            activity.remainingStock -= 1;
            activity.cartCount += 1;

            Trip trip = new Trip();
            trip.setAuntAvator(activity.foodDetail.getMid_avatar());
            trip.setAuntName(activity.foodDetail.getMid_nickname());
            trip.setMid(String.valueOf(activity.foodDetail.getMid()));
            trip.setFid(String.valueOf(activity.foodDetail.getOid()));
            trip.setFoodName(activity.foodDetail.getTitle());
            trip.setCount(activity.cartCount);
            trip.setSpicytype(1);
            // The price text must be a whole number, or Integer.parseInt throws
            // NumberFormatException.
            trip.setPrice(Integer.parseInt(activity.foodDetail.getPrice()));
            trip.setId(foodId);
            trip.setIsLunch(true);
            //返回为-1说明插入数据库失败，为那条数据的Id
            //如果是-1，说明之前点击过加号，直接+1即可
            if (activity.tripService.saveTrip(trip) == -1) {
                trip = activity.tripService.loadTrip(foodId);
                // The stored count replaces the in-memory one, so a stored 4 becomes 5 whatever
                // cartCount held.
                activity.cartCount = trip.getCount();
                activity.cartCount += 1;
                trip.setCount(activity.cartCount);
                activity.tripService.updateTrip(trip);
            }
            //set the trip count
            activity.totalCount.setText(String.valueOf(activity.cartCount));
            //update the stock
            activity.stock.setText("剩余" + String.valueOf(activity.remainingStock) + "份");
            //update the orderconfirm cart
            activity.refreshTripCart();
        }
    }
}
