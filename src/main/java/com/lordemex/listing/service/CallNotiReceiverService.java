/*
 * Notification listener service that logs each posted notification: it stores the sender's package
 * in a field and logs the extras bundle, title, text and the name of the foreground process.
 * Removal, creation and destruction are only logged. A Handler reacts to message 100 by calling
 * NotificationPermissionUtil.setResetRingVolume. Two ActivityManager helpers read the running
 * tasks and processes to name the top activity class and the foreground process.
 */
package com.lordemex.listing.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.lordemex.listing.greendao.DataModel;

import java.util.List;

public class CallNotiReceiverService extends NotificationListenerService {

    private final String TAG = "CHB_Notify";
    private String packageName = "";

    private String WX_PACKAGE = "com.tencent.mm";
    private String OTH_PACKAGE = "other_package";
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * service; message 100 is the only case handled, and other values do nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    NotificationPermissionUtil.setResetRingVolume();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");

        // START_STICKY asks the system to recreate the service after it is killed, which may pass
        // a null intent; the intent is not read here.
        return Service.START_STICKY;
    }

    // 收到通知
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        try {
            // packageName is overwritten on every notification, so it holds the latest sender; the
            // try block turns any failure while reading extras into a printed stack trace.
            packageName = sbn.getPackageName();
            Log.i(TAG, "通知使用权开关 packageName : " + packageName);
            Bundle extras = sbn.getNotification().extras;
            String title = extras.getString(Notification.EXTRA_TITLE);
            String content = extras.getString(Notification.EXTRA_TEXT);
            Log.i(TAG, "localObject: " + extras);
            Log.i(TAG, "title: " + title);
            Log.i(TAG, "content: " + content);
            Log.i(TAG, "getTopActivity: " + getForegroundProcessName());
            getForegroundProcessName().contains(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 收到通知移除
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        Log.i(TAG, "onNotificationRemoved : " + sbn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    private void setVoice(DataModel voiceData) {
    }

  private void setVoice2(DataModel voiceData) {
  }

  /**
   * Takes the first entry of getRunningTasks(1), which lists the most recent task first, and
   * returns its top activity's class name; an empty list makes get(0) throw.
   */
  private String getTopActivityClassName() {
    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    @SuppressWarnings("deprecation")
    List<ActivityManager.RunningTaskInfo> rti = activityManager.getRunningTasks(1);
    ActivityManager.RunningTaskInfo runningTaskInfo = rti.get(0);
    ComponentName componentName = runningTaskInfo.topActivity;
    return componentName.getClassName();
  }

  /**
   * Only the first entry of getRunningAppProcesses is checked; its process name is returned when
   * its importance is exactly IMPORTANCE_FOREGROUND, otherwise the empty string, so visible or
   * service processes give an empty name.
   */
  private String getForegroundProcessName() {
    String pkgName = "";
    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfos =
        activityManager.getRunningAppProcesses();
    ActivityManager.RunningAppProcessInfo currentInfo = processInfos.get(0);
    if (currentInfo != null && currentInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
      pkgName = currentInfo.processName;
    }
    return pkgName;
  }
}
