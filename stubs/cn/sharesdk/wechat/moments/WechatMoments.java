package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's WechatMoments platform (微信朋友圈): shares through the client app com.tencent.mm.
 */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super("com.tencent.mm");
    }
}
