package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's Tencent (QQ Connect sign-in). No QQ client or Tencent server is
 * reached: login starts LocalAuthActivity, which signs in this device's local account; its
 * answer comes back to the caller's onActivityResult, which must hand it to
 * onActivityResultData, and that gives the listener openid, access_token and expires_in.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;

    private static Tencent instance;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.token.getAppId().equals(appId))
            instance = new Tencent(appId);
        return instance;
    }

    /**
     * True when the sign-in screen is there to start (declared in the manifest).
     */
    public boolean isSupportSSOLogin(Activity activity) {
        return activity.getPackageManager()
                .resolveActivity(new Intent(activity, LocalAuthActivity.class), 0) != null;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        LocalAuthActivity.signOut(context, token.getAccessToken());
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    /**
     * Starts the sign-in screen for a result (request code REQUEST_LOGIN). The answer goes to
     * the listener given to onActivityResultData.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        activity.startActivityForResult(new Intent(activity, LocalAuthActivity.class), REQUEST_LOGIN);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * Hands the sign-in screen's result to the listener: onComplete with the JSON answer, or
     * onCancel when the screen gave none. Returns false for any other request code.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN)
            return false;
        String answer = data == null ? null : data.getStringExtra(LocalAuthActivity.EXTRA_ANSWER);
        if (resultCode != Activity.RESULT_OK || answer == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(answer));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad sign-in answer", answer));
        }
        return true;
    }
}
