/*
 * Catches uncaught exceptions for the app. It passes each one to the handler that was the default
 * when this object was built. If no such handler existed, or the Throwable is null, it waits a
 * second and has AlarmManager relaunch MainActivity one second later.
 */
package com.lordemex.listing.exception;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.lordemex.listing.activity.MainActivity;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CatchExcep";
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    Application application;

    public UnCeHandler(Application application) {
        this.application = application;
        // Read once at construction, so this is whatever default handler existed before this
        // object was built.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns true for any non-null Throwable, so the restart branch runs only
        // for a null Throwable or when no earlier default handler existed.
        if (handleException(ex) && mDefaultHandler != null) {
            //交给系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            //使用PendingIntent来重启程序，跳转到主页面
            Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(
                    application.getApplicationContext(), 0, intent,
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置一个定时任务，1秒钟后重启应用
            AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            // RTC counts wall-clock milliseconds and does not wake a sleeping device, so the
            // relaunch fires at the first wake after that time.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                    restartIntent);
        }

    }


    /**
     * 自定义异常处理方法
     *
     * @return 异常为null时返回false，否则返回true
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        //启动一个带消息循环的线程
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }.start();

        // Returns right after starting the looper thread, without waiting for it.
        return true;
    }

}
