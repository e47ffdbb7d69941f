/*
 * Holds the request fields shared by the request subclasses: a fixed pid, the app channel and
 * version, and the device's OS release and model, all set at construction, plus a userid. toString
 * lists all six.
 */
package com.lordemex.listing.reqInfo;

import android.os.Build;

import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.utils.Utils;

import java.io.Serializable;

public class ReqBaseInfo implements Serializable {
    public String pid = "802";
    /**
     * Read through GApp.instance() each time an object is built, so that instance must exist
     * before any request object is created.
     */
    public String channel = Utils.getVersionChannel(GApp.instance());
    public String version = Utils.getBaseAppVersionName(GApp.instance());
    public String osversion = Build.VERSION.RELEASE;
    public String model = Build.MODEL;
    /**
     * Stays null unless a caller sets it, and toString then prints userid='null'.
     */
    public String userid;

    @Override
    public String toString() {
        return "ReqBaseInfo{" +
                "pid='" + pid + '\'' +
                ", channel='" + channel + '\'' +
                ", version='" + version + '\'' +
                ", osversion='" + osversion + '\'' +
                ", model='" + model + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
