/*
 * Drives QQ login and holds the shared step that registers a third-party user with the app's
 * server. login starts the Tencent SDK's authorization. The hosting activity passes its result to
 * onResult, which reaches the shared listener. That listener stores openid and token on mTencent,
 * fetches nickname and avatar, and hands them to insertData. On a "1000" code, insertData saves
 * the returned id and name and posts an EventBusInfo. mContext and mTencent are set only by login,
 * so login must run on the same instance before the callbacks arrive.
 */
package com.lordemex.listing.wxapi;

import android.content.Intent;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginView {
    /**
     * The constructor also writes this field, so building a QQLoginView with new replaces the
     * instance that instance() returns.
     */
    private static QQLoginView qqLoginView;
    private BaseActivity mContext;
    private String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private QQLoginListener listener;

    public QQLoginView() {
        qqLoginView = this;
        listener = new QQLoginListener();
    }

    /**
     * Creates the shared instance on first call; WXEntryActivity also reaches insertData through
     * it.
     */
    public static QQLoginView instance() {
        if (qqLoginView == null)
            qqLoginView = new QQLoginView();
        return qqLoginView;
    }


    public void login(final BaseActivity pContext) {
        mContext = pContext;
        // A new Tencent object is made on each login and kept in mTencent, which the later
        // callbacks read.
        mTencent = Tencent.createInstance(QQ_APP_ID, mContext);
        if (mTencent.isSupportSSOLogin(pContext)) {
            // A still-valid session is logged out first, so the login below runs a fresh
            // authorization.
            if (mTencent.isSessionValid())
                mTencent.logout(pContext);
            // The result reaches listener only after the activity forwards its result through
            // onResult.
            mTencent.login(pContext, "all", listener);
        } else
            ToastUtil.showShort("对不起!请先安装QQ客户端");
    }

    /**
     * 处理qq返回的openId和access_token
     */
    private void initOpenIdAndToken(Object jsonObject) {
        // A missing openid, access_token or expires_in throws JSONException, which is printed and
        // ends the chain before user info is fetched.
        JSONObject obj = (JSONObject) jsonObject;
        try {
            final String openid = obj.getString("openid");
            String access_token = obj.getString("access_token");
            String expires_in = obj.getString("expires_in");
            LogUtil.d("QQlogin", "initOpenIdAndToken openid: " + openid);
            // With openid and token set, getQQToken yields the authorized token the user-info
            // request needs.
            mTencent.setOpenId(openid);
            mTencent.setAccessToken(access_token, expires_in);
            getUserInfo(openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取QQ用户昵称和头像
     */
    private void getUserInfo(final String openid) {
        QQToken qtoken = mTencent.getQQToken();
        UserInfo userInfo = new UserInfo(mContext, qtoken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object jsonObject) {
                JSONObject me = (JSONObject) jsonObject;
                try {
                    String name_qq = me.getString("nickname");
                    // This avatar URL becomes the user image; any failure reading these fields is
                    // printed and insertData is skipped.
                    String pic_qq = me.getString("figureurl_qq_2");
                    LogUtil.d("QQlogin", "getUserInfo object: " + me);
                    insertData(openid, name_qq, pic_qq);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int warningCode) {
            }
        });
    }

    /**
     * Call from the hosting activity's onActivityResult; Tencent parses the result and calls
     * listener, which continues into initOpenIdAndToken.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object jsonObject) {//返回json格式数据
            initOpenIdAndToken(jsonObject);
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int warningCode) {

        }
    }

    /**
     * Used by both QQ and WeChat login, with the platform openid, nickname and image URL.
     */
    public void insertData(String openId, String userName, String user_Img) {
        HttpManager.getInstance().insertUser(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int flag) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        // The payload is decoded with BaseCodeUtil before it is parsed as JSON.
                        String dataStr = BaseCodeUtil.decode(resultData.getDataStr());
                        LogUtil.d("Login", "--insertData---" + dataStr);
                        JSONObject object = new JSONObject(dataStr);
                        String code = object.getString("code");
                        // Any other code, an empty payload or a parse error leaves preferences
                        // unchanged and posts nothing.
                        if ("1000".equals(code)) {
                            String userId = object.getString("userid");
                            // This local shadows the userName parameter, so the stored name is the
                            // one the server returns.
                            String userName = object.getString("userName");
                            PrefManager.setPrefString(Config.USER_ID, userId);
                            PrefManager.setPrefString(Config.USER_NAME, userName);
                            // Subscribers get the decoded response tagged "1000" after id and name
                            // are saved.
                            EventBus.getDefault().post(new EventBusInfo(dataStr, "1000"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        }, openId, userName, user_Img);
    }

}
