package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the QQ client's sign-in screen (QQ open SDK). It signs in this device's local
 * account at once, shows nothing, and returns openid, access_token and expires_in to the
 * activity that started it, as Tencent.login's result. The account lives in this stand-in's own
 * prefs: an openid made once per install, a plain nickname made from it, and the access token
 * last issued.
 */
public class LocalAuthActivity extends Activity {
    static final String EXTRA_ANSWER = "local_auth_answer";
    private static final String PREFS = "tencent_local_account";
    private static final long EXPIRES_IN = 90L * 24 * 60 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null)
            openid = newId();
        String accessToken = newId();
        prefs.edit()
                .putString("openid", openid)
                .putString("access_token", accessToken)
                .putLong("expires_at", System.currentTimeMillis() + EXPIRES_IN * 1000)
                .apply();
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("openid", openid);
            answer.put("access_token", accessToken);
            answer.put("expires_in", String.valueOf(EXPIRES_IN));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ANSWER, answer.toString()));
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The signed-in user's profile (nickname, figureurl_qq_2), or null when the token is not
     * the one this device's account was last given or has expired.
     */
    public static JSONObject profile(Context context, QQToken token) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null || !openid.equals(token.getOpenId())
                || !prefs.getString("access_token", "").equals(token.getAccessToken())
                || System.currentTimeMillis() >= prefs.getLong("expires_at", 0))
            return null;
        try {
            JSONObject profile = new JSONObject();
            profile.put("ret", 0);
            profile.put("nickname", "QQ用户" + openid.substring(openid.length() - 4));
            // No picture: the app shows its default avatar.
            profile.put("figureurl_qq_2", "");
            return profile;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Revokes the access token if it is the one last issued.
     */
    static void signOut(Context context, String accessToken) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE);
        if (accessToken != null && accessToken.equals(prefs.getString("access_token", null)))
            prefs.edit().remove("access_token").remove("expires_at").apply();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    }
}
