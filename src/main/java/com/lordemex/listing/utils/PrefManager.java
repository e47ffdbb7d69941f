/*
 * Thin static wrapper over one private SharedPreferences file, looked up from the application
 * context on each call. Setters write with apply(), which updates memory at once and saves to disk
 * in the background, so a read right after a write already sees the new value.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.listing.constant.GApp;

public class PrefManager {
    private static final String PREF_NAME = "listing_pref";

    private static SharedPreferences getPref() {
        return GApp.instance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefString(String key, String defValue) {
        return getPref().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        getPref().edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return getPref().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        getPref().edit().putBoolean(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return getPref().getLong(key, defValue);
    }

    public static void setPrefLong(String key, long value) {
        getPref().edit().putLong(key, value).apply();
    }

    /**
     * An int stored here must be read back as an int; calling getPrefLong on the same key throws
     * ClassCastException because the stored type differs.
     */
    public static void setPrefInt(String key, int value) {
        getPref().edit().putInt(key, value).apply();
    }
}
