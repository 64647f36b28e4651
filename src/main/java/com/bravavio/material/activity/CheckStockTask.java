package com.bravavio.material.activity;

import android.os.AsyncTask;

/**
 * Recounts this meal's cart after every change: the background step sums the stored counts and
 * onPostExecute writes the count and the total (count x unit price + delivery fee) into the bar.
 */
class CheckStockTask extends AsyncTask<Void, Void, Integer> {
    final OrderConfirmActivityMd activity;

    CheckStockTask(final OrderConfirmActivityMd activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return this.activity.countCartItems();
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
