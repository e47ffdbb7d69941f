/*
 * App identity helpers: the build flavor as the channel, and the version name and code from the
 * package manager with BuildConfig values as fallback. The user id comes from preferences.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lordemex.listing.BuildConfig;
import com.lordemex.listing.constant.Config;

public class Utils {

    /**
     * 渠道号，取自构建时的 flavor（如 "C0000"、"C1002"）
     */
    public static String getVersionChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static String getBaseAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to the compile-time value only when the package manager cannot find this
        // package.
        return info == null ? BuildConfig.VERSION_NAME : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? BuildConfig.VERSION_CODE : info.versionCode;
    }

    public static String getUserId() {
        // Empty string when no user id has been saved under Config.USER_ID.
        return PrefManager.getPrefString(Config.USER_ID, "");
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
