package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for ShareSDK's WechatHandlerActivity, the base of the app's wxapi.WXEntryActivity.
 * The subclass reads WeChat's answers itself through the WeChat SDK (IWXAPI.handleIntent), so
 * this base is a plain Activity.
 */
public class WechatHandlerActivity extends Activity {
}
