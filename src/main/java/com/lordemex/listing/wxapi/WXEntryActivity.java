/*
 * Receives WeChat SDK callbacks for login and turns a granted authorization into a registered
 * user. onCreate and onNewIntent hand each incoming intent to the API, which calls onResp. onResp
 * acts on the result code and finishes the activity in every branch. For a successful login
 * response, postWechat trades the code for access_token and openid through the app's server.
 * getUserInfo then fetches nickname and avatar, and QQLoginView.insertData completes the
 * registration.
 */
package com.lordemex.listing.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    public static final String TAG = "wx_login";
    private IWXAPI mWeixinAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns on the SDK's signature check for this app id.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        mWeixinAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        this.setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "--微信登陆授权-onResp-");
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "发送取消", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 分享的回答不是 SendAuth.Resp，没有登录 code
                if (!(resp instanceof SendAuth.Resp)) {
                    finish();
                    break;
                }
                // 从这里获取用户点击了登录后拿到的code
                String code = ((SendAuth.Resp) resp).code;
                LogUtil.d(TAG, "--code---" + code);
                // The server's JSON must hold access_token and openid; otherwise the JSONException
                // is printed and the chain stops there.
                HttpManager.getInstance().postWechat(new HttpListener() {
                    @Override
                    public void onSuccess(ResultData resultData, int flag) {
                        try {
                            if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                LogUtil.d(TAG, "--postWechat---");
                                JSONObject obj = new JSONObject(resultData.getDataStr());
                                String access_token = obj.getString("access_token");
                                final String openid = obj.getString("openid");
                                getUserInfo(access_token, openid);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorType, Request request, int flag) {

                    }
                }, code);

                // finish runs right after the request is queued, so the activity closes without
                // waiting. The callbacks that follow use only HttpManager and QQLoginView, not
                // this activity.
                finish();
                break;
            // Any other error code shows a generic toast and closes the activity.
            default:
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                finish();
                break;

        }
    }

    private void getUserInfo(final String access_token, final String openid) {
        HttpManager.getInstance().getWechat(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int flag) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        LogUtil.d(TAG, "--getWechat---" + resultData.getDataStr());
                        JSONObject obj = new JSONObject(resultData.getDataStr());
                        // This openid from the profile response shadows the parameter, and it is
                        // the one that gets registered.
                        final String openid = obj.getString("openid");
                        String name_wx = obj.getString("nickname");
                        // headimgurl becomes the user image passed to insertData.
                        String pic_wx = obj.getString("headimgurl");
                        QQLoginView.instance().insertData(openid, name_wx, pic_wx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        }, access_token, openid);
    }

}
