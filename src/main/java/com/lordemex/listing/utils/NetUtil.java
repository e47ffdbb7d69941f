/*
 * Connectivity check through the application context's ConnectivityManager.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordemex.listing.constant.GApp;

public class NetUtil {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) GApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that exists but is not yet connected, both count as offline.
        return info != null && info.isConnected();
    }
}
