/*
 * Holds the app's shared constants: preference keys for the user profile, extra and event names
 * passed between screens, request codes, share-platform ids and sign-in settings. payType alone is
 * a mutable static field.
 */
package com.lordemex.listing.constant;

/**
 * 常量。EventBus 的接收方用 contains() 比较事件码，所以任何一个事件码都不能是另一个事件码、
 * "1000"、"1001" 或 "updata" 的子串。
 */
public class Config {
    /**
     * Tag passed to LogUtil calls.
     */
    public static final String LOG_CODE = "listing";

    // 用户信息 (PrefManager key)
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_URL = "user_url";
    public static final String USER_VIP = "user_vip";
    public static final String USER_TIME = "user_time";
    public static final String USER_DESC = "user_desc";

    // 页面间传值
    public static final String DATA_TRANSFER = "data_transfer";
    // "永久"：习惯周期(天)与番茄钟次数的哨兵值，习惯的结束日期 = 开始日期 + 周期天数
    public static final int CYCLE_TYPE = 36500;

    // 专注
    public static final String FOCUS_MODEL = "focus_model";
    public static final String PIC_BG = "pic_bg";

    // EventBus 事件码
    public static final String EVENT_HABIT_UPDATA = "event_habit";
    /**
     * All five codes start with "event_" and differ after it, so none contains another; a new code
     * such as "event_pics" would break the rule by containing "event_pic".
     */
    public static final String EVENT_BACKLOG_UPDATA = "event_backlog";
    public static final String EVENT_FOCUS_UPDATA = "event_focus";
    public static final String EVENT_PIC_UPDATA = "event_pic";
    public static final String EVENT_GESTURE_UPDATA = "event_gesture";

    // 视频
    public static final String VIDEO_PATH = "video_path";
    /**
     * Request code used when starting the video picker for a result.
     */
    public static final int REQUSR_VIDEO_SELECT = 1001;

    // 微信开放平台
    public static final String WX_APPID = "wx0000000000000000";
    public static final String WX_APP_SECRET = "00000000000000000000000000000000";
    // 1 微信支付, 2 支付宝
    public static int payType = 1;

    // 分享平台
    public static final int SHARE_WECHAT = 1;
    /**
     * Share-target ids 1 to 4, each distinct.
     */
    public static final int SHARE_WECHAT_CIRCLE = 2;
    public static final int SHARE_QQ = 3;
    public static final int SHARE_QQ_ZONE = 4;

    // 备份文件的下载地址前缀
    public static final String HOST = "http://app-server.example:8807/oss/";
}
