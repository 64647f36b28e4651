package com.bravavio.material.data;

import com.bravavio.account.AppDataCache;
import com.bravavio.material.model.City;
import com.bravavio.material.model.CityData;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.util.DeliveryCacheUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached city data and delivery locations in the material models. They are stored once, by
 * AppDataCache and DeliveryCacheUtil in the live models; the two model sets share their JSON
 * form, so each value is copied across through Gson.
 */
public class DataManager {

	private static <T> T copy(Object value, Class<T> type) {
		Gson gson = new Gson();
		return value == null ? null : gson.fromJson(gson.toJson(value), type);
	}

	/**
	 * The meal's saved delivery location, or null when none is saved.
	 */
	public static DeliveryLocal getDeliveryLocal(boolean isLunch) {
		return copy(DeliveryCacheUtil.getLocalDelivery(isLunch), DeliveryLocal.class);
	}

	public static void saveDeliveryLocal(DeliveryLocal deliveryLocal, boolean isLunch) {
		DeliveryCacheUtil.saveLocalDelivery(toLive(deliveryLocal), isLunch);
	}

	public static DeliveryLocal getDelivery(boolean isLunch) {
		return getDeliveryLocal(isLunch);
	}

	public static void saveDelivery(DeliveryLocal deliveryLocal, boolean isLunch) {
		saveDeliveryLocal(deliveryLocal, isLunch);
	}

	/**
	 * The cached city data, or null before any was saved.
	 */
	public static CityData getCityData() {
		return copy(AppDataCache.getInstance().getCityData(), CityData.class);
	}

	public static void saveCityData(CityData cityData) {
		AppDataCache.getInstance().setCityData(copy(cityData, com.bravavio.model.CityData.class));
	}

	/**
	 * The cached service cities; an empty list while no city data is cached.
	 */
	public static List<City> getCities() {
		CityData cityData = getCityData();
		if (cityData == null || cityData.getCities() == null) {
			return new ArrayList<City>();
		}
		return cityData.getCities();
	}

	/**
	 * The same location in the live model, for the live screens' navigator.
	 */
	public static com.bravavio.model.DeliveryLocal toLive(DeliveryLocal deliveryLocal) {
		return copy(deliveryLocal, com.bravavio.model.DeliveryLocal.class);
	}
}
