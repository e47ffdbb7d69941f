/*
 * Common base for the app's screens. It records the context and owns a Gson instance. It forwards
 * activity results to QQLoginView and permission results to PermissionHelper, so those helpers get
 * callbacks without each screen wiring them. It also offers status-bar colouring and a one-time
 * ImageLoader setup.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lordemex.listing.utils.PermissionHelper;
import com.lordemex.listing.wxapi.QQLoginView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 所有界面的基类。子类在 setContentView 之后自己调用 initView()/initData()。
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Gson mGson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is null until onCreate runs, so subclasses must not read it from field
        // initialisers.
        mContext = this;
    }

    /**
     * QQ 登录的结果经由宿主界面的 onActivityResult 交给 QQLoginView
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; choosing which to act on is left to
        // QQLoginView.
        QQLoginView.instance().onResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 沉浸式状态栏，setContentView 前后调用均可
     */
    protected void setStatusBarTransparent() {
        Window window = getWindow();
        // Below API 21 both status-bar helpers do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so it is
            // cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw behind the transparent
            // status bar while the insets it sees stay steady.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The window must draw system bar backgrounds for any status bar colour to apply,
            // which is also why setStatusBar adds this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    protected void checkInitImageLoader() {
        // ImageLoader is a process-wide singleton. The check makes repeated calls from any screen
        // cheap, and the first call configures it with defaults on the application context, which
        // outlives the activity.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }
}
