/*
 * Stores and reads the user's chosen delivery location in AppDataCache, with separate entries for
 * lunch and dinner. saveLocalDelivery reads the current DeliveryCache, replaces one slot and
 * writes the cache back. getLocalDelivery reads one slot, and getCities reads the city list from
 * the same cache.
 */
package com.bravavio.util;

import android.util.Log;

import com.bravavio.account.AppDataCache;
import com.bravavio.model.City;
import com.bravavio.model.DeliveryCache;
import com.bravavio.model.DeliveryLocal;

import java.util.List;

public class DeliveryCacheUtil {

	/**
	 * A null deliveryLocal is stored as a new empty DeliveryLocal, so the slot becomes blank
	 * rather than null; the other meal's slot is left as it was.
	 */
	public static void saveLocalDelivery(DeliveryLocal deliveryLocal, boolean isLunch) {
		DeliveryLocal theLocal;
		if (deliveryLocal == null) {
			theLocal = new DeliveryLocal();
		} else {
			theLocal = deliveryLocal;
		}

		if (theLocal.getServbuilding_id() != null) {
			theLocal.setBuildName(theLocal.getBuildName());
			theLocal.setServbuilding_id(theLocal.getServbuilding_id());
		}

		DeliveryCache cache = AppDataCache.getInstance().getDeliveryCache();
		// On the first save no cache exists yet, so one is created; writing it back at the end is
		// what makes it visible to getLocalDelivery.
		if (cache == null) {
			cache = new DeliveryCache();
		}
		if (isLunch) {
			Log.e("...", "正在缓存午餐城市商圈...");
			cache.setDeliveryLocalLunch(theLocal);
			Log.e("TTTT", "cityname " + theLocal.getCityName() + "businuessname " + theLocal.getBusinessName() + "buildingname " + theLocal.getBuildName());
			Log.e("TTTT", "" + isLunch);
			Log.e("TTTT", "city id" + theLocal.getServcity_id() + "business id" + theLocal.getServbusiness_id());
		} else {
			Log.e("...", "正在缓存晚餐城市商圈...");
			cache.setDeliveryLocalDinner(theLocal);

			Log.e("TTTT", "cityname " + theLocal.getCityName() + "businuessname " + theLocal.getBusinessName() + "buildingname " + theLocal.getBuildName());
			Log.e("TTTT", "" + isLunch);
			Log.e("TTTT", "city id" + theLocal.getServcity_id() + "business id" + theLocal.getServbusiness_id());
		}
		AppDataCache.getInstance().setDeliveryCache(cache);
	}

	/**
	 * Returns null when no cache has been stored yet.
	 */
	public static DeliveryLocal getLocalDelivery(boolean isLunch) {
		DeliveryCache cache = AppDataCache.getInstance().getDeliveryCache();

		if (cache != null) {
			if (isLunch) {
				Log.e("取出午餐缓存商圈", "" + cache.getDeliveryLocalLunch());
				return cache.getDeliveryLocalLunch();
			} else {
				Log.e("取出晚餐缓存商圈", "" + cache.getDeliveryLocalDinner());
				return cache.getDeliveryLocalDinner();
			}
		}
		return null;
	}

	public static List<City> getCities() {
		return AppDataCache.getInstance().getCityData().getCities();
	}
}
