/*
 * Picks a maker-specific settings screen by testing the lowercased Build.MANUFACTURER against
 * fixed substrings in order, and tries to start it. Each failure is printed and swallowed. If no
 * maker matches, or the explicit start fails, it falls back to this app's details page; if that
 * also fails, nothing opens.
 */
package com.lordemex.listing.utils.suspension;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class MobileInfoUtil {

    /**
     * Opens the phone maker's auto-start manager; where there is none (or it cannot be opened),
     * this app's details page in the system settings.
     */
    public static void jumpStartInterface(Context context) {
        // A null manufacturer becomes empty, which matches no branch and goes straight to the
        // fallback.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        ComponentName componentName = null;
        // Uses contains, not equals, and the first branch that matches wins.
        if (manufacturer.contains("xiaomi")) {
            componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (manufacturer.contains("oppo")) {
            componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (manufacturer.contains("vivo")) {
            componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (manufacturer.contains("meizu")) {
            componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        } else if (manufacturer.contains("samsung")) {
            componentName = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity");
        }
        if (componentName != null) {
            try {
                Intent intent = new Intent();
                // NEW_TASK allows starting from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                context.startActivity(intent);
                // Returning here skips the fallback only when the maker's screen actually started.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package URI built with fromParts names this app, so its own details page opens.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
