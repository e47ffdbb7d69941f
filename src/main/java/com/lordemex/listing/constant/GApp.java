/*
 * Application subclass that keeps a static handle to itself and opens the database through DBUtil
 * once at process start, before any activity is created.
 */
package com.lordemex.listing.constant;

import android.app.Application;

import com.lordemex.listing.greendao.util.DBUtil;

public class GApp extends Application {
    private static GApp instance;

    public static GApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DBUtil.initDB();
    }
}
