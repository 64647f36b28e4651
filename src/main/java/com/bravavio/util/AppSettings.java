/*
 * Static settings helpers. Each material-screen name forwards to a PreferenceStore method. The
 * home index is stored as Gson JSON text and parsed back when it is read.
 */
package com.bravavio.util;

import com.bravavio.material.model.HomeIndexImageData;
import com.google.gson.Gson;
import com.lee.devislib.util.StringUtil;

/**
 * {@link PreferenceStore} under the names the material screens call, plus the home index they
 * cache (key "home_index_object" in "common_data", the copy clearSettings removes).
 */
public class AppSettings extends PreferenceStore {

    /**
     * getServicePhone and getServiceTel both return the same getTelNumber value.
     */
    public static String getServicePhone() {
        return getTelNumber();
    }

    public static String getServiceTel() {
        return getTelNumber();
    }

    public static boolean isAuntDetailVisited() {
        return isTipsAuntDetail();
    }

    public static void setAuntDetailVisited(boolean value) {
        saveTipsAuntDetail(value);
    }

    public static boolean isIntroShown() {
        return isTipsMain();
    }

    public static void setIntroShown(boolean value) {
        saveTipsMain(value);
    }

    public static void clearSettings() {
        clearHomeIndexCommon();
    }

    public static void saveHomeIndex(HomeIndexImageData value) {
        // A null value is ignored, so the previously cached copy stays.
        if (value != null)
            putString("home_index_object", new Gson().toJson(value), "common_data");
    }

    public static HomeIndexImageData getCachedHomeIndex() {
        String data = getString("home_index_object", "common_data");
        // An empty stored string yields null. Otherwise Gson rebuilds the object from the stored
        // JSON and throws if that text is malformed.
        return StringUtil.isEmpty(data) ? null : new Gson().fromJson(data, HomeIndexImageData.class);
    }
}
