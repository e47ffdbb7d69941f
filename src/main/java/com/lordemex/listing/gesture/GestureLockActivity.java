/*
 * Shows the pattern lock screen. The user's drawing is compared with the pattern saved under
 * "gesture_lock_key": a match opens MainActivity and closes this screen, and a mismatch shows an
 * error hint. When a user name is stored, the header group shows it with an avatar loaded from the
 * stored URL; otherwise the group is hidden.
 */
package com.lordemex.listing.gesture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityGestureLockBinding;
import com.lordemex.listing.gesture.gesture.GestureLockLayout;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;

/**
 * 启动时的手势解锁页（WelcomeActivity 以 type=login 打开）：图案正确进入主页。
 */
public class GestureLockActivity extends BaseActivity {

    private ActivityGestureLockBinding binding;

    private GestureLockLayout gestureLock;
    private Group group;
    private TextView hintTV, name;
    private ImageView iv_heard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields below are shortcuts to the binding's views. They must be filled before
        // initView and initData use them.
        binding = ActivityGestureLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gestureLock = binding.gestureLock;
        group = binding.group;
        hintTV = binding.hintTV;
        name = binding.name;
        iv_heard = binding.ivHeard;
        initView();
        initData();
    }

    @Override
    public void initView() {
        hintTV.setText("请绘制解锁图案");
        gestureLock.setOnLockListener(new GestureLockLayout.OnLockListener() {
            @Override
            public void onComplete(String password) {
                // The comparison is exact on the digit string, so order matters: "0124" and "4210"
                // differ even though they touch the same dots.
                if (password.equals(PrefManager.getPrefString("gesture_lock_key", ""))) {
                    startActivity(new Intent(GestureLockActivity.this, MainActivity.class));
                    // finish takes the lock screen off the back stack, so pressing back on the
                    // main page doesn't return here.
                    finish();
                } else {
                    // The error text and color are never reset here. The next touch-down on the
                    // layout clears only the old path.
                    hintTV.setText("密码错误，请重试");
                    hintTV.setTextColor(Color.parseColor("#F15B5B"));
                }
            }
        });
    }

    @Override
    public void initData() {
        // 头像和昵称只在登录后显示
        String userName = PrefManager.getPrefString(Config.USER_NAME, "");
        if (StringUtils.isEmpty(userName)) {
            // Hiding the Group hides all of its member views at once.
            group.setVisibility(View.GONE);
            return;
        }
        name.setText(userName);
        // 没有头像地址时保留布局里的默认头像
        if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_URL, ""))) {
            // circleCrop clips the image to a circle, and a failed load shows the default avatar
            // resource instead.
            Glide.with(this)
                    .load(PrefManager.getPrefString(Config.USER_URL, ""))
                    .circleCrop()
                    .error(R.mipmap.img_user_nornal)
                    .into(iv_heard);
        }
    }
}
