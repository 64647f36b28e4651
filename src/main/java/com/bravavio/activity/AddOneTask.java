/*
 * Adds one portion of a food item to its stored trip on a background thread, then puts the updated
 * item back into the activity's list and redraws it. addOne lowers stock and raises the count only
 * while the count is below noonstock. It saves a new Trip, or, when saving returns -1, loads the
 * stored trip and increments that. applyResult then refreshes the list and summary and sets
 * isBuying back to false.
 */
package com.bravavio.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.bravavio.db.Trip;
import com.bravavio.model.FoodpackagesItem;

class AddOneTask extends AsyncTask<Void, Void, FoodpackagesItem>{
	private FoodpackagesItem item;

	final FoodTypeListActivity activity;

	public AddOneTask(FoodTypeListActivity activity, FoodpackagesItem foodpackagesItem) {
		this.activity = activity;
		this.item = foodpackagesItem;
	}

	protected FoodpackagesItem addOne(Void... v) {
		int curCount = item.getCurCount();
		int curStock = item.getCurStock();
        int noonstock = item.getNoonstock();
        // The trip key is the item id followed by the mid in ten decimal digits, e.g. id 12 and
        // mid 345 give 120000000345.
        long tripKey = item.getId() * 10000000000L + item.getMid();

        // Nothing changes when noonstock is 0 or the count has reached it, e.g. noonstock 3 and
        // count 3 return the item untouched.
        if (noonstock > 0 && curCount < noonstock) {
            curStock--;
            item.setCurStock(curStock);

            Log.e("加一份", item.getTitle());
            curCount++;
            Trip trip = new Trip();
            trip.setAuntAvator(item.getMidr_avator());
            trip.setAuntName(item.getMid_nickname());
            trip.setMid(String.valueOf(item.getMid()));
            trip.setFid(String.valueOf(item.getId()));
            trip.setFoodName(item.getTitle());
            trip.setCount(curCount);
            trip.setId(tripKey);
            trip.setSpicytype(1);
           	// The price string must hold a whole number, since parseInt throws
           	// NumberFormatException on text such as "12.5".
           	trip.setPrice(Integer.parseInt(item.getPrice()));
           	/**判断时间餐还是午餐*/
           	trip.setIsLunch(activity.useSavedAddress);
           	
            long returnValues = activity.tripManager.saveTrip(trip);
            // 不可保存的话就更新
            if (returnValues == -1) {
                // A -1 from saveTrip is handled as an existing row for tripKey, so the stored
                // count, not curCount, is raised by one.
                Trip trip2 = activity.tripManager.loadTrip(tripKey);
                curCount = trip2.getCount();
                curCount++;
                trip2.setCount(curCount);
                this.activity.tripManager.updateTrip(trip2);
            }
            item.setCurCount(curCount);
        }
		return item;
	}
	
	@Override
	protected FoodpackagesItem doInBackground(Void... params) {
		return addOne(params);
	}

	/**
	 * The result replaces the entry at clickedPosition, so that index must still point at this
	 * item when the task finishes.
	 */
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
