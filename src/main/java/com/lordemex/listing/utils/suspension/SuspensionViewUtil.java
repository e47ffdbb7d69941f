/*
 * Shows a full-screen overlay window with a phone number, a video surface and two buttons, and
 * reports which button was tapped through a ResultListener. One shared instance comes from
 * getInstance. The inflated view is held in a static field, so showVideoViewShow does nothing
 * while a view is up, and removeVideoViewShow takes it down and stops the video. The constructor
 * fixes the window type by Android version.
 */
package com.lordemex.listing.utils.suspension;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.utils.PrefManager;

public class SuspensionViewUtil implements View.OnClickListener {
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private PlayVideoUtil playVideoUtil;
    /**
     * The shared instance; the constructor also assigns it.
     */
    private static SuspensionViewUtil viewUtil;
    /**
     * Non-null only between a successful addView and removeVideoViewShow; both the show guard and
     * isVideoViewShow test it.
     */
    private static View videoView;
    private int windowType;
    public static final String TAG = "FloatViewUtil";
    private ResultListener listener;
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    mHandler.removeMessages(5);
                    break;
            }
        }
    };

    private SuspensionViewUtil(Context context) {
        this.context = context;
        viewUtil = this;
        // From API 26 apps can no longer use TYPE_SYSTEM_ALERT for overlays, so
        // TYPE_APPLICATION_OVERLAY is chosen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {   //8.0新特性
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }

    /**
     * 获取单例
     */
    public static SuspensionViewUtil getInstance(Context context) {
        // Only the Context of the first call is kept; contexts passed on later calls are ignored.
        if (viewUtil == null) {
            viewUtil = new SuspensionViewUtil(context);
        }
        return viewUtil;
    }

    /**
     * 显示悬浮窗
     */
    public void showVideoViewShow(final ResultListener listener, final String phoneNumber) {

        // A repeat call while the window is up is ignored, along with its listener and phone
        // number.
        if (videoView == null) {
            this.listener = listener;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = windowType;
            layoutParams.format = PixelFormat.TRANSPARENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The window shows over the lock screen. It never takes key focus, and touches outside
            // it go to the windows behind.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


            View view = LayoutInflater.from(context).inflate(R.layout.suspension_view, null);
            SurfaceView surfaceView = view.findViewById(R.id.surface_view);
            TextView tvPhone = view.findViewById(R.id.tv_phone_number);
            TextView btnNo = view.findViewById(R.id.btn_no);
            TextView btnYes = view.findViewById(R.id.btn_yes);

            // Appending "" turns a null number into the text "null" rather than failing.
            tvPhone.setText(phoneNumber+"");

            windowManager.addView(view, layoutParams);
            // Kept only once the window is added: a failed add (no overlay permission) leaves the
            // next show call free to try again.
            videoView = view;
            // The video path is read from preferences, with an empty string as the default.
            playVideoUtil = new PlayVideoUtil(context, surfaceView, PrefManager.getPrefString(Config.VIDEO_PATH,""));

            btnNo.setOnClickListener(this);
            btnYes.setOnClickListener(this);
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void removeVideoViewShow() {
        // windowManager is only set by a show call, so removing before any show does nothing.
        if (videoView != null && windowManager != null) {
            windowManager.removeView(videoView);
            playVideoUtil.stop();
            videoView = null;
        }
    }

    /**
     * 判断悬浮窗是否显示
     */
    public static boolean isVideoViewShow() {
        // isShown also needs the view to be attached and it and its ancestors visible.
        if (videoView != null && videoView.isShown()) return true;
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_no:
                // The tap goes to the listener given in the show call that added the window: "2"
                // for no, "1" for yes.
                listener.onResultLisener("2");
                break;
            case R.id.btn_yes:
                listener.onResultLisener("1");
                break;
        }
    }

}
