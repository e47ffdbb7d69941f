/*
 * Keeps one shared player object that owns at most one MediaPlayer at a time. play stops and
 * releases any previous MediaPlayer, creates a new one for the path and prepares it
 * asynchronously; playback starts in the prepared callback. A data-source failure, normal
 * completion and a playback error each release the player through stop and pass 1 to the
 * ResultListener. The optional IOnAudioPlayerLisenter gets onStart when playback begins and onStop
 * whenever stop releases a player.
 */
package com.lordemex.listing.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.lordemex.listing.listener.ResultListener;

import java.io.IOException;

/**
 * 本地音频播放器单列
 *
 */
public class AudioPlayer {
    private final static String TAG = "AudioPlayer";

    private AudioManager mAudioManager;

    private MediaPlayer mMediaPlayer;
    /**
     * Last path given to play, stored even when it is empty; getAudioPath returns it.
     */
    private String path;

    private AudioPlayer() {
    }

    private IOnAudioPlayerLisenter mOnAudioPlayerLisenter;

    public interface IOnAudioPlayerLisenter {
        void onStart();
        void onStop();
    }

    private static  AudioPlayer mInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static AudioPlayer getInstance() {
        if(mInstance == null){
            mInstance = new AudioPlayer();
        }

        return mInstance;
    }

    /**
     * 开始播放音乐
     * @param path 音乐文件     */
    public void play(String path, ResultListener listener) {
        this.path = path;

        try {
            // A null or empty path does nothing more, so any current playback keeps running.
            if (!TextUtils.isEmpty(path)) {
                // Releasing the old player here also fires onStop on the lifecycle listener before
                // the new track is set up.
                stop(); // 先停止并释放上一首
                mMediaPlayer = new MediaPlayer();

                try {
                    mMediaPlayer.reset(); // 把各项参数恢复到初始状态
                    mMediaPlayer.setDataSource(path);

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i(TAG, "播放失败.");
                    // Releases the new player and sets the field to null.
                    stop();
                    if (listener != null) {
                        listener.onResultLisener(1);
                    }
                    // Returning here keeps the following setup from running against the field that
                    // stop just set to null.
                    return;
                }
                // 设置媒体流类型
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // 开始加载数据
                mMediaPlayer.prepareAsync();
                // 加载完成后的回调
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        Log.i(TAG, "开始播放......");
                        mp.start(); // 开始播放

                        if (mOnAudioPlayerLisenter != null) {
                            mOnAudioPlayerLisenter.onStart();
                        }
                    }
                });

                // 播放完成后的回调
                mMediaPlayer
                        .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Releases the finished player before reporting, so isPlaying is
                                // false once the listener runs.
                                stop();
                                if (listener != null) {
                                    listener.onResultLisener(1);
                                }
                            }
                        });

                // 如果发生错误的回调
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.i(TAG, "音频播放发生错误......");
                        // The player is released here before the error is reported; the true
                        // return marks the error as handled.
                        stop();
                        if (listener != null) {
                            listener.onResultLisener(1);
                        }

                        // 已处理，不再回调 onCompletion
                        return true;
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        Log.i(TAG, "停止播放......");
        // With no player, only the log line runs and onStop is not fired.
        if (mMediaPlayer != null) {
            // MediaPlayer.stop is called only while playing; release runs in either case and frees
            // the player.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (mOnAudioPlayerLisenter != null) {
                mOnAudioPlayerLisenter.onStop();
            }
        }
    }

    /**
     * 是否正在播放
     *     判断AudioPlayer是否播放
     * @return true：播放，false：没有播放     */
    public boolean isPlaying() {
        // Reports false when no player exists, for example after completion, an error or stop.
        boolean playing = false;
        if (mMediaPlayer != null) {
            playing = mMediaPlayer.isPlaying();
        }
        return playing;
    }

    public String getAudioPath() {
        return path;
    }

    public void setIOnAudioPlayerLisenter(IOnAudioPlayerLisenter onAudioPlayerLisenter) {
        this.mOnAudioPlayerLisenter = onAudioPlayerLisenter;
    }
}
