package com.bravavio.material.activity;

import android.os.AsyncTask;

/**
 * Recounts this meal's cart: the background step sums the stored counts and onPostExecute writes
 * the count and the total (count x unit price + delivery fee) into the cart bar.
 */
class CartCountTask extends AsyncTask<Void, Void, Integer> {
    final FoodDetailActivityMdNoSwipe activity;

    CartCountTask(final FoodDetailActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return this.activity.getTotalCount();
    }

    @Override
    protected void onPostExecute(Integer count) {
        super.onPostExecute(count);
        // The views are reset when the activity is destroyed; a late result is then dropped.
        if (this.activity.num == null || this.activity.totalPrice == null) {
            return;
        }
        this.activity.num.setText(String.valueOf(count));
        this.activity.totalPrice.setText(String.valueOf(count * this.activity.unitPrice + this.activity.deliveryFee));
    }
}
