/*
 * Debug and info logging that does nothing unless the build-time flag BuildConfig.LOG_DEBUG is
 * true, so a build can silence it.
 */
package com.lordemex.listing.utils;

import android.util.Log;

import com.lordemex.listing.BuildConfig;

public class LogUtil {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, msg);
        }
    }
}
