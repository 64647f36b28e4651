/*
 * Static wrappers over Android SharedPreferences that read and write typed values in named
 * preference files, taking the Context from AppUtils.getContext() on every call. Most of the
 * generic methods do nothing, or return null, false or 0, when that context is null or the key is
 * empty. The named helpers each fix one key and one file ("common_data", "user_data" or
 * "city_data"). Objects are stored as Gson JSON strings and read back into the same class, so a
 * missing entry comes back as null. Writes use commit(), which saves synchronously before
 * returning.
 */
package com.bravavio.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.lee.devislib.util.StringUtil;
import com.bravavio.model.AppInfo;
import com.bravavio.model.CityData;
import com.bravavio.model.DeliveryCache;
import com.bravavio.model.User;

public class PreferenceStore {
    public static void clearPreferences(String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(preName)) return;
        if (context == null) return;
        Editor editor = context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit();
        // This clears every key in that file, not only keys written through this class.
        editor.clear();
        editor.commit();
    }

    public static void putDouble(String key, double value, String preName) {
        Context context = AppUtils.getContext();
        if (context == null) return;
        // Doubles are kept as strings: 31.2 is stored as "31.2", and the write is skipped when the
        // stored string is already equal.
        if (!String.valueOf(value).equals(getString(key, preName))) {
            Editor editor = context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit();
            editor.putString(key, String.valueOf(value));
            editor.commit();
        }
    }

    public static void putString(String key, String value, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key)) return;
        if (context == null) return;
        // The current value is read first so an unchanged value costs no disk write. A key never
        // written reads as "", which is not null.
        String cValue = getString(key, preName);
        if (cValue != null) {
            if (cValue.compareTo(value) == 0) {
                return;
            }
        }
        Editor editor = context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key)) return;
        if (context == null) return;
        // Unlike the string writers, booleans are written even when unchanged.
        Editor editor = context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getString(String key, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key) || context == null) {
            return null;
        }
        SharedPreferences settings = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // A missing key gives "", while an empty key or a null context gives null. The object
        // getters below cover both cases with StringUtil.isEmpty.
        return settings.getString(key, "");
    }

    public static boolean getBoolean(String key, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key) || context == null) {
            return false;
        }
        SharedPreferences settings = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }


    public static int getInt(String key, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key) || context == null) {
            return 0;
        }
        SharedPreferences settings = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // A key never written reads as 0, the same as a stored 0.
        return settings.getInt(key, 0);
    }

    /**
     * 保存地址
     */
    public static void saveAddrStr(String value) {
        putString("addrStr", value, "common_data");
    }

    public static String getTelNumber() {
        // the service number comes with the app info (appinfo/index), stored under APP_INFO
        AppInfo info = getAppInfo();
        // Returns null when no app info has been saved yet.
        return info == null ? null : info.getTel();
    }

    public static void saveLatitude(double value) {
        putDouble("latitude", value, "common_data");
    }

    public static void saveLongitude(double value) {
        putDouble("longitude", value, "common_data");
    }

    /**
     * 城市数据
     * key  city_data 使用对象
     */
    public static void saveCityData(CityData value) {
        // A null value is ignored, so any older city data stays in place.
        if (value != null)
            putString("city_data", new Gson().toJson(value, CityData.class), "common_data");
    }

    public static CityData getCityData() {
        String data = getString("city_data", "common_data");
        return StringUtil.isEmpty(data) ? null : new Gson().fromJson(data, CityData.class);
    }

    /**
     * 筛选地址
     * key  delivery_local 使用对象
     */
    public static void saveDeliveryCache(DeliveryCache value) {
        if (value != null)
            putString("delivery_local", new Gson().toJson(value, DeliveryCache.class), "city_data");
    }

    public static DeliveryCache getDeliveryCache() {
        String data = getString("delivery_local", "city_data");
        return StringUtil.isEmpty(data) ? null : new Gson().fromJson(data, DeliveryCache.class);
    }

    /**
     * 用户 -登记信息
     * key :registUser
     */
    public static void saveUser(User value) {
        if (value != null)
            putString("registUser", new Gson().toJson(value), "user_data");
    }

    public static User getUser() {
        String data = getString("registUser", "user_data");
        return StringUtil.isEmpty(data) ? null : new Gson().fromJson(data, User.class);
    }

    public static void removeRegistUser() {
        // Deletes only the stored user. Other keys in "user_data", such as the saved feedback,
        // remain.
        removePreference("registUser", "user_data");
    }

    /**
     * 软件版本更新
     */
    public static void saveAppUpdateNews(boolean value) {
        putBoolean("APP_UPDATE_NEWS", value, "common_data");
    }

    public static AppInfo getAppInfo() {
        String data = getString("APP_INFO", "common_data");
        return StringUtil.isEmpty(data) ? null : new Gson().fromJson(data, AppInfo.class);
    }

    public static void clearHomeIndexUser() {
        // The same key also exists in "common_data"; clearHomeIndexCommon removes that copy.
        removePreference("home_index_object", "user_data");
    }

    public static void saveAppInfo(AppInfo value) {
        if (value != null)
            putString("APP_INFO", new Gson().toJson(value), "common_data");
    }

    public static void clearHomeIndexCommon() {
        removePreference("home_index_object", "common_data");
    }

    public static void saveFirstCouponUse(boolean value) {
        putBoolean("FIRST_CONPON_USE", value, "common_data");
    }

    public static boolean isFirstCouponUse() {
        return getBoolean("FIRST_CONPON_USE", "common_data");
    }

    public static boolean isFirstEntry() {
        // True until a nonzero "firstEntry" int is stored.
        return getInt("firstEntry", "common_data") == 0;
    }

    /**
     * 记录反馈的内容
     */
    public static void saveFeedbackContent(String value) {
        putString("feedback_content", value, "user_data");
    }

    public static String getFeedbackContent() {
        return getString("feedback_content", "user_data");
    }

    public static void saveTipsAuntDetail(boolean value) {
        putBoolean("tips_auntdetail", value, "common_data");
    }

    public static boolean isTipsAuntDetail() {
        return getBoolean("tips_auntdetail", "common_data");
    }

    public static void saveTipsMain(boolean value) {
        putBoolean("tips_main", value, "common_data");
    }

    public static boolean isTipsMain() {
        return getBoolean("tips_main", "common_data");
    }

    public static void setWelcomeShown(boolean value) {
        // The value is stored under the key "tips_search", so anything reading that key reads this
        // flag.
        putBoolean("tips_search", value, "common_data");
    }

    public static boolean isWelcomeShown() {
        return getBoolean("tips_search", "common_data");
    }

    private static void removePreference(String key, String preName) {
        Context context = AppUtils.getContext();
        if (StringUtil.isEmpty(key)) return;
        if (context == null) return;
        SharedPreferences preference = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        // The only callers are removeRegistUser and the two clearHomeIndex methods.
        preference.edit().remove(key).commit();
    }

    /**
     * 登录手机号
     */
    public static void saveLoginPhone(String phone) {
        putString("login_phone_number", phone, "common_data");
    }

}
