/*
 * Shows toasts through one cached Toast built on the application context from GApp.instance().
 * Each show call either creates it or updates its text and duration, so a new message replaces the
 * one on screen instead of queueing. showMyToast repeats an existing toast on a timer to keep it
 * visible for a chosen time.
 */
package com.lordemex.listing.utils;

import android.widget.Toast;

import com.lordemex.listing.constant.GApp;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {
    /**
     * Shared by every show overload; created on first use and reused afterwards.
     */
    private static Toast sToast;


    public static Toast show(String text, int duration) {
        try {
            if (sToast == null) {
                sToast = Toast.makeText(GApp.instance(), text, duration);
            } else {
                sToast.setDuration(duration);
                sToast.setText(text);
            }
            sToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If an exception was caught before the first toast was created, this returns null.
        return sToast;
    }

    public static Toast show(int stringId, int duration) {
        if (sToast == null) {
            sToast = Toast.makeText(GApp.instance(), stringId, duration);
        } else {
            sToast.setDuration(duration);
            sToast.setText(stringId);
        }
        sToast.show();
        return sToast;
    }


    public static Toast showLong(String text) {
        return show(text, Toast.LENGTH_LONG);
    }

    public static Toast showShort(String text) {

        return show(text, Toast.LENGTH_SHORT);
    }

    public static Toast showLong(int stringId) {
        return show(stringId, Toast.LENGTH_LONG);
    }

    public static Toast showShort(int stringId) {

        return show(stringId, Toast.LENGTH_SHORT);
    }

    /**
     * The first timer shows the toast right away and again every 3500 ms. The second cancels the
     * toast and the first timer after cnt ms. For cnt = 10000, shows happen at 0, 3500 and 7000 ms
     * before cancelling at 10000.
     */
    public static void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 3500);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }
}
