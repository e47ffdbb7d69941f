/*
 * Static helpers for notification access and the ring stream. One checks whether this package is
 * among the enabled notification listeners. Another opens the screen where the user grants that
 * access, trying the standard settings action first and an explicit settings component second. The
 * third unmutes the ringer through the application context.
 */
package com.lordemex.listing.service;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.lordemex.listing.constant.GApp;

public class NotificationPermissionUtil {

    /**
     * True when the user has granted this app notification access (CallNotiReceiverService).
     */
    public static boolean isNotificationListenersEnabled(Context context) {
        // Matches by package name, so any listener service of this package counts as enabled.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Opens the system notification-access settings, with the settings app's own screen as
     * fallback; false when neither can be opened.
     */
    public static boolean gotoNotificationAccessSetting(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // NEW_TASK lets a non-activity context, such as a service, start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Explicit component used only when no app answers the standard action; if this
                // also fails, the error is printed and false is returned.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                context.startActivity(intent);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Turns the ringtone back on after it was muted.
     */
    public static void setResetRingVolume() {
        // Any failure, including a missing audio service, is printed and swallowed.
        try {
            AudioManager audioManager = (AudioManager) GApp.instance().getSystemService(Context.AUDIO_SERVICE);
            // ADJUST_UNMUTE exists from API 23; older releases use setStreamMute instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_RING, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
