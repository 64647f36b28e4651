/*
 * Removes one portion of a food item from its stored trip on a background thread, then puts the
 * item back into the activity's list. removeOne acts only when curStock is below noonstock and a
 * trip exists for the key. It lowers the stored count, derives stock as noonstock minus that
 * count, and updates or deletes the trip. applyResult refreshes the list and summary and sets
 * isBuying back to false.
 */
package com.bravavio.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.bravavio.db.Trip;
import com.bravavio.model.FoodpackagesItem;
import com.bravavio.service.TripStore;

class SubtractOneTask  extends AsyncTask<Void, Void, FoodpackagesItem>{
	private FoodpackagesItem item;
	
	final FoodTypeListActivity activity;

	public SubtractOneTask(FoodTypeListActivity activity, FoodpackagesItem foodpackagesItem) {
		this.activity = activity;
		this.item = foodpackagesItem;
	}
	
	protected FoodpackagesItem removeOne(Void... v) {
		int curStock = item.getCurStock();
        int noonstock = item.getNoonstock();

        if (curStock < noonstock) {
            Log.e("减一份", item.getMid_nickname());
            // Same key rule as AddOneTask: item id followed by mid in ten digits.
            long tripKey = item.getId() * 10000000000L + item.getMid();
           
            Trip trip = TripStore.getInstance(this.activity.getActivity())
                    .loadTrip(tripKey);
            if (trip != null) {
                int newfoodprice = trip.getCount();
                newfoodprice--;
                trip.setCount(newfoodprice);
                item.setCurCount(newfoodprice);
                // Stock is rebuilt from the count rather than incremented, e.g. noonstock 5 and a
                // count falling from 3 to 2 give stock 3.
                item.setCurStock(noonstock
                        - newfoodprice);
                this.activity.tripManager.updateTrip(trip);
                // The trip is always updated first and deleted only once its count reaches 0 or
                // below.
                if (newfoodprice <= 0) {
                    this.activity.tripManager.deleteTrip(tripKey);
                }
            }
        }
		return item;
	}
	
	@Override
	protected FoodpackagesItem doInBackground(Void... params) {
		return removeOne(params);
	}

	protected void applyResult(FoodpackagesItem foodpackagesItem) {
		super.onPostExecute(foodpackagesItem);
		this.activity.foodItems.set(this.activity.clickedPosition, foodpackagesItem);
		this.activity.foodAdapter.notifyDataSetChanged();
		this.activity.refreshTripSummary();
		this.activity.isBuying = false;
	}

	@Override
	protected void onPostExecute(FoodpackagesItem foodpackagesItem) {
		applyResult(foodpackagesItem);
	}
	
}
