/*
 * Sends content to other apps in several independent ways. Plain ACTION_SEND intents can go
 * through the system chooser, some pinned to a WeChat or QQ activity, and an SMS compose intent
 * takes a message body. ShareSDK either opens its OnekeyShare picker or shares straight to one
 * platform. share() picks a platform from a Config constant, fills Platform.ShareParams through
 * setSharePlatform, checks that the client app is installed, then attaches a listener that only
 * logs the outcome. No state is kept between calls.
 */
package com.lordemex.listing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;

import java.io.File;
import java.util.HashMap;

/**
 * 分享
 */
public class ShareUtils {


    /**
     * 分享到
     */
    public void shareText(Context mContext, View shareView) {
        // Shares the current user id from Utils.getUserId() as plain text through the system
        // chooser.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, Utils.getUserId());//添加分享内容
        share_intent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(share_intent, "分享到"));
    }

    public void shareDownUrlText(Context mContext, View shareView) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, PrefManager.getPrefString("", ""));//添加分享内容
        share_intent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(share_intent, "分享到"));
    }

    /*
     * 微信分享文字
     * */
    public static void wechatShareTxt(Context context, String toshare) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Setting the class name limits the intent to that one WeChat activity. Any exception
            // thrown while building or starting it is caught and only printed.
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.putExtra(Intent.EXTRA_TEXT, toshare);
            intent.setType("text/plain");
            context.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信分享文件
     *
     * @param context
     * @param path
     */
    public static void wechatShareFile(Context context, String path) {


        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            // The authority must match a FileProvider declared as the package name plus
            // ".provider". getUriForFile throws when the file lies outside that provider's
            // configured paths, and the catch below swallows it.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app could not open the content URI that replaces
            // the raw file path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("*/*");
            // Lets the share start from a non-Activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享短信，直接传参数字符
     *
     * @param activity
     * @param body
     */
    public static void sendSMS(Activity activity, String body) {
        // "smsto:" carries no number, so the user picks the recipient in the SMS app.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);//启动短信应用程序
        // The body argument becomes the message body, not the recipient. The result comes back
        // with request code 1002.
        intent.putExtra("sms_body", body);//短信的内容
        intent.setType("vnd.android-dir/mms-sms");
        activity.startActivityForResult(intent, 1002);
    }


    /*
     * qq分享文字
     */
    public static void qqShareTxt(Context context, String toshare) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, toshare);
        intent.setType("text/plain");
        try {
            // If creating or starting the chooser throws, the catch starts the pinned intent
            // directly. Any exception from that fallback reaches the caller.
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            Intent createChooser = Intent.createChooser(intent, "选择分享途径");
            if (createChooser != null)
                context.startActivity(createChooser);
        } catch (Exception e) {
            context.startActivity(intent);
        }
    }


    /**
     * qq分享文件
     */
    public static void shareQQFile(Context context, String path) {
        try {
            // A null or empty path does nothing.
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setType("*/*");
                Uri uri = Uri.parse(path);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // setFlags replaces every existing flag with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(intent, "分享"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //纯分享图标到微信聊天界面
    public static void shareAppWechat(Context context, String appName, String appurl, String appInfo) {
        // Opens ShareSDK's OnekeyShare picker, not a single platform. The app name becomes the
        // title and site, appurl fills every link field, appInfo fills both text and comment, and
        // the launcher icon is the image.
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(appName);

// titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(appurl);

// text是分享文本，所有平台都需要这个字段
        oks.setText(appInfo);

// url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(appurl);
// comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(appInfo);
// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(appName);
// siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(appurl);

// 启动分享GUI
        oks.setImageData(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.ic_launcher));
        oks.show(context);
    }

    /**
     * Picks a target by comparing share with the Config constants. A value matching none of them
     * does nothing beyond the log line and decoding the logo. Nothing is shared when the chosen
     * client is missing; a toast is shown and no listener callback runs.
     */
    public static void share(Context context, int share, String shareTitle, String shareDes, String shareImg, String shareUrl) {

        Log.e("CatchExcep", "share: " + shareTitle + "  shareDes  " + shareDes + " shareImg  " + shareImg + "   shareUrl " + shareUrl);
        MyShareListener myShareListener = new MyShareListener();
        Platform.ShareParams sp = new Platform.ShareParams();
        // The launcher icon is decoded up front and is used by setSharePlatform only when shareImg
        // is null or empty.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (share == Config.SHARE_WECHAT) {//微信好友
            sp.setShareType(Platform.SHARE_WEBPAGE);
            setSharePlatform(sp, shareTitle, shareDes, shareImg, logoBitmap, shareUrl);
            // titleUrl is set only for a non-null, non-empty URL. The url field itself is always
            // set by setSharePlatform, even to null.
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            Platform platform_wechat = ShareSDK.getPlatform(Wechat.NAME);
            // isClientValid checks that the platform's app is installed on the device.
            if (!platform_wechat.isClientValid()) {//没安装应用
                ToastUtil.showLong("未安装微信");
                return;
            }
            platform_wechat.setPlatformActionListener(myShareListener);
            platform_wechat.share(sp);
        } else if (share == Config.SHARE_WECHAT_CIRCLE) {//微信朋友圈
            // Unlike the other branches, Moments checks for the client before building parameters.
            Platform weChatMomentsShare = ShareSDK.getPlatform(WechatMoments.NAME);
            if (!weChatMomentsShare.isClientValid()) {//没安装应用
                ToastUtil.showLong("未安装微信");
                return;
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);
            // Passing null as the description means Moments gets no text, only title, image and
            // link.
            setSharePlatform(sp, shareTitle, null, shareImg, logoBitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            weChatMomentsShare.setPlatformActionListener(myShareListener);
            weChatMomentsShare.share(sp);
        } else if (share == Config.SHARE_QQ) {//QQ好友
            setSharePlatform(sp, shareTitle, shareDes, shareImg, logoBitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            // setSharePlatform has already set SHARE_WEBPAGE, so this repeats the same value.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform platform_qq = ShareSDK.getPlatform(QQ.NAME);
            if (!platform_qq.isClientValid()) {//没安装应用
                ToastUtil.showLong("未安装QQ");
                return;
            }
            platform_qq.setPlatformActionListener(myShareListener);
            platform_qq.share(sp);
        } else if (share == Config.SHARE_QQ_ZONE) {
            setSharePlatform(sp, shareTitle, shareDes, shareImg, logoBitmap, shareUrl);
            if (shareUrl != null && !shareUrl.equalsIgnoreCase("")) {
                sp.setTitleUrl(shareUrl);
            }
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform platform_qZone = ShareSDK.getPlatform(QZone.NAME);
            if (!platform_qZone.isClientValid()) {//没安装应用

                // QZone has no separate message and reuses the QQ-not-installed toast.
                ToastUtil.showLong("未安装QQ");
                return;
            }
            platform_qZone.setPlatformActionListener(myShareListener);
            platform_qZone.share(sp);
        }

    }

    /**
     * Title and url are always set, even when null. Text is set only for a non-empty description.
     * A non-empty shareImg becomes an image URL; otherwise the bitmap is sent as image data. For
     * example, shareImg "" with shareDes "abc" gives text "abc" and the launcher bitmap.
     */
    private static void setSharePlatform(Platform.ShareParams sp, String shareTitle, String shareDes, String shareImg, Bitmap logoBitmap, String shareUrl) {
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        if (shareDes != null && !shareDes.equalsIgnoreCase("")) {
            sp.setText(shareDes);
        }
        if (shareImg != null && !shareImg.equalsIgnoreCase("")) {
            sp.setImageUrl(shareImg);
        } else {
            sp.setImageData(logoBitmap);
        }
        sp.setUrl(shareUrl);
    }

    /**
     * Each share() call creates a new instance. Its callbacks only write to the log under the
     * "CatchExcep" tag, so callers get no result.
     */
    static class MyShareListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e("CatchExcep", "onComplete: ");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // i is the action code ShareSDK passes back, logged with the error message.
            Log.e("CatchExcep", "onError: " + i + "   throwable   " + throwable.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e("CatchExcep", "onCancel: ");

        }
    }
}
