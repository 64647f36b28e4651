package com.bravavio.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.webservice.ApiRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static helpers over the application context that MyApplication hands in at start.
 */
public class AppUtils {
    /** Appended to the signed string before hashing; the backend shares it. */
    static final String SIGN_KEY = "bravavio-sign-key";
    private static Context context;
    private static DisplayImageOptions imageOptions;
    private static DisplayImageOptions avatarOptions;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    /** Fills the fields every request carries; a token the caller set stays. */
    public static void addCommonParams(ApiRequest request) {
        if (request.getToken() == null || request.getToken().length() == 0) {
            request.setToken(UserCache.getInstance().getToken());
        }
        // no channel meta-data in this build: the default channel
        request.setChannel_id(String.valueOf(ChannelUtil.getChannelId("")));
        request.setOs("android");
        request.setAppversion(getVersionName(false));
    }

    /**
     * The object's non-static fields, its superclasses' too, by name in sorted order (so the signed
     * query and the sent one are equal). requestTag stays on the client; nulls are left out, and
     * empty values too when skipEmpty. A prefix gives keys of the form prefix[name].
     */
    public static Map<String, String> toParams(Object obj, String prefix, boolean skipEmpty) {
        Map<String, String> params = new TreeMap<>();
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
                        || f.getName().equals("requestTag")) continue;
                f.setAccessible(true);
                Object value;
                try {
                    value = f.get(obj);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null || (skipEmpty && value.toString().length() == 0)) continue;
                params.put(prefix.length() == 0 ? f.getName() : prefix + "[" + f.getName() + "]", value.toString());
            }
        }
        return params;
    }

    /** k=v pairs joined by &amp;, values URL-encoded as UTF-8. */
    public static String buildQuery(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static String sign(String str) {
        return Md5Util.md5(str + SIGN_KEY);
    }

    /** The non-empty String fields of obj whose name starts with prefix, e.g. {"image1": md5}. */
    public static HashMap<String, String> toMap(Object obj, String prefix, boolean skipEmpty) throws IllegalAccessException {
        HashMap<String, String> map = new HashMap<>();
        if (obj == null) return map;
        for (Field f : obj.getClass().getDeclaredFields()) {
            if (!f.getName().startsWith(prefix) || Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Object value = f.get(obj);
            if (value != null && !(skipEmpty && value.toString().length() == 0)) map.put(f.getName(), value.toString());
        }
        return map;
    }

    /** The md5 values of an upload result map, comma-joined in key order (arr_imagemd5 form). */
    public static String getMd5(Map<String, String> uploaded) {
        StringBuilder sb = new StringBuilder();
        if (uploaded != null) {
            for (String md5 : new TreeMap<>(uploaded).values()) {
                if (sb.length() > 0) sb.append(',');
                sb.append(md5);
            }
        }
        return sb.toString();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Opens a remote image for upload; deviceId goes along as the User-Agent. */
    public static InputStream openStream(String url, String deviceId) throws FileNotFoundException {
        try {
            java.net.URLConnection conn = new URL(url).openConnection();
            if (deviceId != null) conn.setRequestProperty("User-Agent", deviceId);
            return conn.getInputStream();
        } catch (IOException e) {
            throw new FileNotFoundException(url + ": " + e.getMessage());
        }
    }

    public static int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The version name, with the version code after it when full. */
    public static String getVersionName(boolean full) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return full ? name + "." + getVersionCode() : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** appversion from appversion/update is the latest version code. */
    public static boolean isNewVersion(String appversion) {
        try {
            return Integer.parseInt(appversion.trim()) > getVersionCode();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNewerVersion(String appversion) {
        return isNewVersion(appversion);
    }

    /** True when logged in; otherwise opens the login screen. */
    public static boolean checkLogin(Activity activity) {
        if (UserCache.getInstance().isLoggedIn()) return true;
        // as ActivityNavigator.startLogin does, named by class name so util/ stays out of the screens' knot
        activity.startActivity(new Intent().setClassName(activity, "com.bravavio.activity.LoginActivity"));
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.slide_down_out);
        return false;
    }

    public static boolean checkAccess(Activity activity) {
        return checkLogin(activity);
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getScreenWidth(Context c) {
        return ScreenUtils.getScreenWidth(c);
    }

    public static int getWidth(Context c) {
        return ScreenUtils.getScreenWidth(c);
    }

    public static float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context c, float dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getColor(int resId) {
        return context.getResources().getColor(resId);
    }

    /** Pictures: cached, fading in. */
    public static DisplayImageOptions getDefaultImageOptions() {
        if (imageOptions == null) {
            imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300)).build();
        }
        return imageOptions;
    }

    public static DisplayImageOptions getImageOptions() {
        return getDefaultImageOptions();
    }

    public static DisplayImageOptions getDisplayOptions() {
        return getDefaultImageOptions();
    }

    /** Avatars: cached, shown at once; the default avatar for none or a failed load. */
    public static DisplayImageOptions getAvatarOptions() {
        if (avatarOptions == null) {
            avatarOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .showImageForEmptyUri(R.drawable.default_avatar).showImageOnFail(R.drawable.default_avatar)
                    .considerExifParams(true).build();
        }
        return avatarOptions;
    }

    public static DisplayImageOptions getAvatarImageOptions() {
        return getAvatarOptions();
    }

    public static DisplayImageOptions getAvatarDisplayOptions() {
        return getAvatarOptions();
    }
}
