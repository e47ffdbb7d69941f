/*
 * Keeps one lazily created TTSUtil whose TTSHelp is built from the GApp instance on the first
 * getInstance call. start, stop and destroy forward to that helper and do nothing if it is null.
 */
package com.lordemex.listing.TTS;

import com.lordemex.listing.constant.GApp;

public class TTSUtil {
    private static TTSUtil mInstance;
    private TTSHelp ttsHelp;

    private TTSUtil() {
        ttsHelp = new TTSHelp(GApp.instance());
    }

    public static TTSUtil getInstance() {
        if (mInstance == null) {
            mInstance = new TTSUtil();
        }
        return mInstance;
    }

    /**
     * 开始播放TTS
     */
    public void start(String text) {
        if (ttsHelp != null) {
            ttsHelp.playTTS(text);
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (ttsHelp != null) {
            ttsHelp.stop();
        }
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        if (ttsHelp != null) {
            ttsHelp.destroyTTS();
        }
    }
}
