/*
 * Plays a video file on a SurfaceView with play/pause and close controls, sizing the view to fit
 * the screen while keeping the video's aspect ratio. initData builds a MediaPlayer for the
 * intent's path and registers for surface callbacks. surfaceCreated attaches the player to the
 * surface and builds a new one if surfaceDestroyed released the last. A Handler message 100 hides
 * the play button two seconds after the screen opens or the button is used or revealed. Video size
 * and configuration changes both call changeVideoSize, which reads the player's video dimensions.
 */
package com.lordemex.listing.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityVideoBinding;
import com.lordemex.listing.utils.LogUtil;

import java.io.IOException;

/******
 * 视频播发
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback, MediaPlayer.OnVideoSizeChangedListener {

    private ActivityVideoBinding binding;

    LinearLayout cancel;
    ImageView btn_play;
    SurfaceView surfaceview;

    private MediaPlayer player;
    private String path;
    private SurfaceHolder holder;
    /**
     * Display size in pixels, read once in initView and used by changeVideoSize as the bounds the
     * video must fit.
     */
    private int surfaceWidth; //屏幕宽度
    private int surfaceHeight;//屏幕高度
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBar(Color.BLACK);
        cancel = binding.cancel;
        surfaceview = binding.surfaceview;
        btn_play = binding.btnPlay;
        initView();
        initData();
    }

    @Override
    public void initData() {
        // The file comes only from the launching intent's path extra.
        path = getIntent().getStringExtra("path");
        LogUtil.d(Config.LOG_CODE,"mp4  path: "+path);
        player=new MediaPlayer();
        // Size changes call changeVideoSize so the view follows the video's aspect ratio.
        player.setOnVideoSizeChangedListener(this);
        try {
            player.setDataSource(path); //指定视频文件的路径
            holder=surfaceview.getHolder();//获取holder
            holder.addCallback(this);      //设置Surface生命周期回调
            // prepare blocks until the player is ready; an IOException from setDataSource or
            // prepare is only printed, leaving the player unprepared.
            player.prepare();//缓冲
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);//设置循环播放
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        cancel.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        surfaceview.setOnClickListener(this);
        // The play button hides itself two seconds after the screen opens.
        mHandler.sendEmptyMessageDelayed(100,2000);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        surfaceWidth = dm.widthPixels;
        surfaceHeight = dm.heightPixels;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what ==100){
                btn_play.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) { //关闭
            finish();
        }else if(view.getId() == R.id.btn_play){ //播放
            if(player != null){
                if(player.isPlaying()){
                    player.pause();
                    btn_play.setImageResource(R.mipmap.img_start_play);
                }else {
                    btn_play.setImageResource(R.mipmap.img_stop_play);
                    player.start();
                }
            }
            // Any pending hide is dropped first, so the button stays for a full two seconds after
            // the last tap.
            mHandler.removeMessages(100);
            mHandler.sendEmptyMessageDelayed(100,2000);
        }else if(view.getId() == R.id.surfaceview){
            // Tapping the video toggles the button; showing it restarts the two-second hide timer.
            if(btn_play.isShown()){
                btn_play.setVisibility(View.GONE);
            }else {
                btn_play.setVisibility(View.VISIBLE);
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessageDelayed(100,2000);
            }

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // the player is released when the surface is destroyed, so a surface made again on return
        // gets a new one
        if (player == null) {
            initData();
        }
        if (player != null) {
            // Uses the holder field stored by initData, which belongs to the same SurfaceView.
            player.setDisplay(this.holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is released together with the surface and made again with the next one.
        // Later paths check for null.
        player.release();
        player=null;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        changeVideoSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeVideoSize();
    }

    /******
     * 更改视频显示大少
     */
    public void changeVideoSize() {
        // The view is scaled down by the larger of the width and height ratios so the whole video
        // fits. Example: a 1920x1080 video against 1080x1920 bounds gives ratios 1.778 and 0.5625,
        // so it divides by 1.778 and, after rounding up, the view is 1080x608.
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        float max;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            max = Math.max((float) videoWidth / (float) surfaceWidth, (float) videoHeight / (float) surfaceHeight);
        } else {
            // In landscape the stored width and height are swapped when compared with the video's
            // dimensions.
            max = Math.max(((float) videoWidth / (float) surfaceHeight), (float) videoHeight / (float) surfaceWidth);
        }
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);

        surfaceview.setLayoutParams(new RelativeLayout.LayoutParams(videoWidth, videoHeight));
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player if surfaceDestroyed has not already released it.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Pending hide messages are removed so the handler does not touch the button after the
        // activity is destroyed.
        mHandler.removeMessages(100);
        super.onDestroy();
    }
}
