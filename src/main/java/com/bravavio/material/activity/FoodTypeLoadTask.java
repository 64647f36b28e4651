package com.bravavio.material.activity;

import android.os.AsyncTask;
import android.view.View;

import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.service.TripService;

import java.util.List;

/**
 * Refreshes the cart bar of this meal: the background step sums the counts of the stored trips,
 * onPostExecute shows either the empty-box bar or the count, the unit price, the delivery fee and
 * the total (count x unit price + delivery fee).
 */
class FoodTypeLoadTask extends AsyncTask<Void, Void, Integer> {
    final FoodTypeListActivityMd activity;

    FoodTypeLoadTask(final FoodTypeListActivityMd activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        TripDao tripDao = TripService.getInstance(this.activity.getApplicationContext()).getTripDao();
        List<Trip> trips = tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.isLunch)).list();
        int count = 0;
        for (Trip trip : trips) {
            count += trip.getCount();
        }
        return count;
    }

    @Override
    protected void onPostExecute(Integer count) {
        super.onPostExecute(count);
        // The views are reset when the activity is destroyed; a late result is then dropped.
        if (this.activity.tripIsNull == null || this.activity.tripNotNull == null) {
            return;
        }
        if (count > 0) {
            this.activity.tripNotNull.setVisibility(View.VISIBLE);
            this.activity.tripIsNull.setVisibility(View.GONE);
            this.activity.price.setText((this.activity.isLunch ? "中饭 " : "晚饭 ") + this.activity.startingPrice + "元" + " x ");
            this.activity.num.setText(String.valueOf(count));
            this.activity.deliveryPrice.setText(this.activity.deliveryFee == 0 ? "免运费" : "运费" + this.activity.deliveryFee + "元");
            this.activity.totalPrice.setText(String.valueOf(count * this.activity.startingPrice + this.activity.deliveryFee));
        } else {
            this.activity.tripIsNull.setVisibility(View.VISIBLE);
            this.activity.tripNotNull.setVisibility(View.GONE);
        }
    }
}
