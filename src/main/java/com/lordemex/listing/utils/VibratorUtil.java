/*
 * Runs a repeating vibration for a given time through one shared instance. start loops a vibration
 * pattern and schedules message 100 on a Handler, and the Handler calls stop when it arrives.
 * Calling stop early cancels both the vibration and the pending message.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

public class VibratorUtil {

    private static VibratorUtil mInstance;

    private VibratorUtil() {
    }

    public static VibratorUtil getInstance() {
        if (mInstance == null) {
            mInstance = new VibratorUtil();
        }
        return mInstance;
    }

    private Vibrator vibrator;

    public void start(Context context, long length) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Alternates 500 ms off and 2000 ms on. Repeat index 0 restarts the pattern from the
        // beginning until the vibration is cancelled.
        long[] pattern = {500, 2000, 500, 2000};
        vibrator.vibrate(pattern, 0);
        // Clearing the pending stop first means a second start restarts the countdown at the new
        // length.
        mHandler.removeMessages(100);
        mHandler.sendEmptyMessageDelayed(100, length);
    }

    public void stop() {
        if (vibrator != null) {
            mHandler.removeMessages(100);
            vibrator.cancel();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so the
     * first getInstance call needs a thread with a Looper.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    stop();
                    break;
            }
        }
    };

}
