package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Stand-in for ShareSDK's ShareSDK: hands out the platforms by name. Sharing goes to Android's
 * share sheet; no ShareSDK keys or servers are used.
 */
public class ShareSDK {

    /**
     * @return the platform named, or null for a name this stand-in does not know
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name))
            return new Wechat();
        if (WechatMoments.NAME.equals(name))
            return new WechatMoments();
        if (QQ.NAME.equals(name))
            return new QQ();
        if (QZone.NAME.equals(name))
            return new QZone();
        return null;
    }

    /**
     * The application: callers give the platforms no Context, and the app never initialises
     * ShareSDK, so it is taken from the running process.
     */
    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
