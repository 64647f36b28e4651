/*
 * Lazily created singleton that passes every call straight to PreferenceStore. Setters write and
 * getters read there, and the class keeps no field beyond its instance, so each read reflects the
 * latest write from anywhere in the app.
 */
package com.bravavio.account;

import com.bravavio.model.AppInfo;
import com.bravavio.model.CityData;
import com.bravavio.model.DeliveryCache;
import com.bravavio.util.PreferenceStore;

public class AppDataCache {
    
    private static AppDataCache instance = null;

    private AppDataCache() {
    }

    /**
     * Synchronized so two threads making the first call concurrently still share one instance.
     */
    public static synchronized AppDataCache getInstance() {
        if (instance == null) {
            instance = new AppDataCache();
        }
        return instance;
    }

    public void setLatitude(double geoLat){
        PreferenceStore.saveLatitude(geoLat);
    }

    public void setAppInfo(AppInfo appInfo){
        PreferenceStore.saveAppInfo(appInfo);
    }

    public void setCityData(CityData cityData){
        PreferenceStore.saveCityData(cityData);
    }

    public void setDeliveryCache(DeliveryCache deliveryCache){
        PreferenceStore.saveDeliveryCache(deliveryCache);
    }

    /**
     * The city string is stored through the address-string entry of PreferenceStore.
     */
    public void setCity(String city){
        PreferenceStore.saveAddrStr(city);
    }

    public AppInfo getAppInfo(){
        return PreferenceStore.getAppInfo();
    }

    public void setLongitude(double geoLong){
        PreferenceStore.saveLongitude(geoLong);
    }

    public DeliveryCache getDeliveryCache(){
        return PreferenceStore.getDeliveryCache();
    }

    public CityData getCityData(){
        return PreferenceStore.getCityData();
    }

    
    
}
