package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.LocalAuthActivity;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's UserInfo: answers the signed-in local account's nickname and
 * picture (nickname, figureurl_qq_2) when the token is this device's current one.
 */
public class UserInfo {
    private final Context context;
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.context = context;
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = LocalAuthActivity.profile(context, token);
        if (profile == null)
            listener.onError(new UiError(100030, "access token invalid or expired", null));
        else
            listener.onComplete(profile);
    }
}
