/*
 * Runs a two-step pattern setup. The first valid drawing is held in firstPassword and mirrored on
 * the small display grid, and a second identical drawing saves it. Saving writes the pattern and
 * the enabled flag to preferences, posts an EventBus update event, shows a toast and closes the
 * screen. initData returns to the first step, both at start and from the reset link.
 */
package com.lordemex.listing.gesture;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityGestureLoginBinding;
import com.lordemex.listing.gesture.gesture.GestureLockDisplayView;
import com.lordemex.listing.gesture.gesture.GestureLockLayout;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置手势密码：绘制一次，再绘制一次确认；成功后打开手势锁并通知"我的"页。
 */
public class SetGestureLockActivity extends BaseActivity {

    private ActivityGestureLoginBinding binding;

    private GestureLockDisplayView display_view;
    private GestureLockLayout gesture_view;
    private TextView hintTV, reSet, setting_hint;

    // 第一次绘制的图案，null 表示还在第一次绘制
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        display_view = binding.displayView;
        gesture_view = binding.gestureView;
        hintTV = binding.hintTV;
        reSet = binding.reSet;
        setting_hint = binding.settingHint;
        initView();
        initData();
    }

    @Override
    public void initView() {
        setting_hint.setText("设置手势密码");
        reSet.setText("重新设置");
        reSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        gesture_view.setOnLockListener(new GestureLockLayout.OnLockListener() {
            @Override
            public void onComplete(String password) {
                onGesture(password);
            }
        });
    }

    @Override
    public void initData() {
        // Setting firstPassword to null sends onGesture back to its first-drawing branch.
        firstPassword = null;
        display_view.setPassword("");
        gesture_view.clear();
        // The reset link stays hidden until a first pattern exists.
        reSet.setVisibility(View.INVISIBLE);
        showHint("请绘制解锁图案", false);
    }

    private void onGesture(String password) {
        // Each dot adds one digit, so the length is the dot count. A 3-dot pattern such as "012"
        // is rejected at either step, and a first pattern already held is kept.
        if (password.length() < 4) {
            showHint("至少连接4个点，请重新绘制", true);
        } else if (firstPassword == null) {
            firstPassword = password;
            display_view.setPassword(password);
            reSet.setVisibility(View.VISIBLE);
            showHint("请再次绘制解锁图案", false);
        } else if (firstPassword.equals(password)) {
            PrefManager.setPrefString("gesture_lock_key", password);
            // Both keys are set together. The lock screen reads "gesture_lock_key" for its
            // comparison.
            PrefManager.setPrefBoolean("isgesturelock_key", true);
            EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_GESTURE_UPDATA));
            ToastUtil.showShort("手势密码设置成功");
            finish();
        } else {
            showHint("与上次绘制不一致，请重新绘制", true);
        }
    }

    private void showHint(String text, boolean error) {
        hintTV.setText(text);
        // Errors use the alert color; all other hints use the normal text color.
        hintTV.setTextColor(error ? Color.parseColor("#F15B5B") : Color.parseColor("#666666"));
    }
}
