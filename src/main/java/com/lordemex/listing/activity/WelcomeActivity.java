/*
 * Splash screen that holds startup until the user agreement is accepted and then routes to the
 * main screen or to a lock screen. onCreate shows the agreement dialog while the agreement
 * preference is true, which is also its default, and calls initData only after acceptance;
 * otherwise initData runs at once. initData prepares the database, seed data, push service and
 * crash handler, then sends message 100. The handler for that message picks the next activity and
 * finishes this one.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.databinding.ActivityWelcomeBinding;
import com.lordemex.listing.exception.UnCeHandler;
import com.lordemex.listing.gesture.GestureLockActivity;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.Utils;

public class WelcomeActivity extends BaseActivity {
    private Context context;
    private ActivityWelcomeBinding binding;

    ImageView iv_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_icon = binding.ivIcon;
        initView();

        // 协议标记未清除时先弹出协议提示
        if (PrefManager.getPrefBoolean("agreement", true)) {
            DialogUtil.showAgreementTips(this, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    // Acceptance resets lacksPermissions to 0 before startup continues; this
                    // screen does not clear the agreement flag itself.
                    PrefManager.setPrefInt("lacksPermissions", 0);
                    initData();
                }
            });
        } else {
            initData();
        }
    }

    @Override
    public void initView() {
        context = this;
        // Channel "C1002" gets a different splash image; every other channel, including one that
        // is not recognised, gets the default.
        if ("C1002".equals(Utils.getVersionChannel(GApp.instance()))) {
            iv_icon.setImageResource(R.mipmap.welcome1);
        } else {
            iv_icon.setImageResource(R.mipmap.welcome);
        }
    }

    @Override
    public void initData() {
        // The database is initialised before the seed data insertion that follows it.
        DBUtil.initDB();
        AppDataUtil.insertData();
        // Push is set up on every start once the agreement is accepted, so saved reminders fire.
        JCollectionAuth.setAuth(GApp.instance(), true);
        JPushInterface.init(GApp.instance());
        // From this point on, this handler replaces the default uncaught exception handler for
        // every thread.
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(GApp.instance()));
        // The message is sent with no delay, so routing happens on the next pass of the main loop,
        // after the setup above has finished.
        mHandler.sendEmptyMessage(100);

    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                boolean fingerprint = PrefManager.getPrefBoolean("fingerprint_key", false);
                boolean gestureLock = PrefManager.getPrefBoolean("isgesturelock_key", false);
                // If either the fingerprint or the gesture lock setting is on, the user goes to
                // GestureLockActivity in login mode. Only when both are off does the app go
                // straight to MainActivity.
                if (!fingerprint && !gestureLock) { // 无需验证
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                } else { // 指纹或手势锁验证
                    Intent intent = new Intent(context, GestureLockActivity.class);
                    intent.putExtra("type", "login");
                    startActivity(intent);
                }
                // Finishing the splash keeps it out of the back stack, so pressing back on the
                // next screen does not return here.
                finish();
            }
        }
    };
}
