/*
 * Builds and sends the app's HTTP requests through HttpUtils, one method per endpoint, from a
 * single lazily created instance. Most methods follow one path: return null when NetUtil reports
 * no network, fill a request object with the stored user id, serialize it with Gson, encode it
 * with BaseCodeUtil and put it in a "param" header. Each method returns the Call from HttpUtils,
 * or null when offline or when building or sending throws, so callers must check for null. The
 * HttpListener given to each method is passed to HttpUtils unchanged.
 */
package com.lordemex.listing.network;

import android.util.Log;

import com.google.gson.Gson;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.reqInfo.ReqInfo;
import com.lordemex.listing.reqInfo.ReqInfo2;
import com.lordemex.listing.reqInfo.ReqPayInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.NetUtil;
import com.lordemex.listing.utils.PrefManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HttpManager extends HttpAddress {
    /**
     * Set once inside the class lock in getInstance and never reset.
     */
    private static HttpManager mInstance;

    private HttpManager() {

    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }


    public Call openDevice(HttpListener listener) {
        // A null result here looks the same as a failure inside the try block, so callers cannot
        // tell offline from an error by the return value.
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        // Each call builds a new header map, so requests never share headers.
        Map<String, String> header = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            // Falls back to "" when no user id is stored, so the request still goes out with an
            // empty userid.
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-openDevice--" + json);
            // The JSON goes out BaseCodeUtil-encoded in the "param" header, and the URL itself
            // carries no parameters.
            header.put("param", BaseCodeUtil.encode(json));
            // Sent as GET with 0 as the last argument, the value every method here passes except
            // getRemoteInfo.
            return new HttpUtils().get(openDevice, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call login(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Builds the same request as openDevice, sent to the login endpoint instead.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-login--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(login, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call insertUser(HttpListener listener,String openid,String nickname,String headimgurl) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Sends the caller's openid, nickname and headimgurl along with the stored user id,
            // still as a GET.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.nickname = nickname;
            reqInfo.openid = openid;
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            reqInfo.headimgurl = headimgurl;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-login--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(insertUser, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call getVip(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Carries only the stored user id.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(com.lordemex.listing.constant.Config.USER_ID, "");
            String string = new Gson().toJson(reqInfo);
            android.util.Log.d(com.lordemex.listing.constant.Config.LOG_CODE, "-getVip--" + string);
            header.put("param", BaseCodeUtil.encode(string));
            return new HttpUtils().get(getVip, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call checkVip(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Same payload as getVip, sent to the checkVip endpoint.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(com.lordemex.listing.constant.Config.USER_ID, "");
            String string = new Gson().toJson(reqInfo);
            android.util.Log.d(com.lordemex.listing.constant.Config.LOG_CODE, "-getVip--" + string);
            header.put("param", BaseCodeUtil.encode(string));
            return new HttpUtils().get(checkVip, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call onReport(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Carries only the stored user id.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-onReport--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(onReport, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call getVersion(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Carries only the stored user id.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getVersion--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(getVersion, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call getAgreement(HttpListener listener, String url) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // No fields are set here, so the JSON holds only what ReqInfo2 fills in by itself. The
            // target URL comes from the caller rather than a constant, so one method can serve any
            // such endpoint.
            ReqInfo2 reqInfo = new ReqInfo2();
            String json = new Gson().toJson(reqInfo);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(url, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call getHelp(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Carries only the stored user id, sent to the help endpoint.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID,"");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getPrivacy--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(help, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //意见反馈
    public Call proposal(HttpListener listener,String contact,String content,String nickname) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Joins the stored user id with the caller's contact, content and nickname. All four
            // travel in the encoded header, so long content makes a long header.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            reqInfo.nickname = nickname;
            reqInfo.contact = contact;
            reqInfo.content = content;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-proposal--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(proposal, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call share(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Carries only the stored user id, sent to the share endpoint.
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-share--" + json);
            header.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(share, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call payOrder(HttpListener listener,int payType,int vipType,String money,String trade_type) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // The only HOST request that is both encoded and sent with POST. ReqPayInfo carries
            // the pay type, VIP type, trade_type and the money amount as a string, along with the
            // user id.
            ReqPayInfo reqInfo = new ReqPayInfo();
            reqInfo.userid = PrefManager.getPrefString(com.lordemex.listing.constant.Config.USER_ID, "");
            reqInfo.payType = payType;
            reqInfo.trade_type = trade_type;
            reqInfo.vipType = vipType;
            reqInfo.money = money;
            String string = new Gson().toJson(reqInfo);
            android.util.Log.d(com.lordemex.listing.constant.Config.LOG_CODE, "-payOrder--" + string);
            header.put("param", BaseCodeUtil.encode(string));
            return new HttpUtils().post(payOrder, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call postWechat(HttpListener listener, String code) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        // The header map stays empty. Every parameter, including the Config credentials and the
        // authorization code, goes in the query string.
        Map<String, String> header = new HashMap<>();
        try {
            // getCodeRequest already ends in "?", so the first parameter follows it directly and
            // the rest are joined with "&".
            return new HttpUtils().post(getCodeRequest + "appid=" + Config.WX_APPID +
                    "&secret=" + Config.WX_APP_SECRET + "&grant_type=authorization_code&code=" + code, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call getWechat(HttpListener listener,String accessToken,String openid) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            // Works like postWechat: the access token and openid go in the query string of the
            // user-info URL, sent as POST with an empty header map.
            return new HttpUtils().post(getUserInfo + "access_token=" + accessToken +
                    "&openid=" + openid, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //手机归属地接口
    public Call getRemoteInfo(HttpListener listener, String telNum,int type) {
        Log.d("pushid","aaaa");
        // Unlike every other method here, this one has no network check, so offline calls still
        // reach HttpUtils. The caller's type replaces the usual 0.
        Map<String, String> header = new HashMap<>();
        try {
            // The number goes straight into the query string of an absolute URL that is not built
            // from HOST.
            String url = "http://mobsec-dianhua.baidu.com/dianhua_api/open/location?tel=" + telNum;
            return new HttpUtils().get(url, listener, header, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Call getBackupData(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getBackupData--" + json);
            // Unlike the encoded requests, the JSON goes into the header as plain text without
            // BaseCodeUtil. deleteBackupdata and newGetOssToken do the same.
            header.put("param", json);
            // Sent with POST to the getNewBackupData endpoint, not the backupData one.
            return new HttpUtils().post(getNewBackupData, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public Call deleteBackupdata(HttpListener listener,String content,String headimgurl) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // content and headimgurl come from the caller and are sent unencoded along with the
            // stored user id.
            reqInfo.content = content;
            reqInfo.headimgurl = headimgurl;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getBackupData--" + json);
            header.put("param", json);
            return new HttpUtils().post(deleteBackupdata, listener, header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call newGetOssToken(HttpListener listener) {
        if (!NetUtil.getNetworkState()) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        try {
            ReqInfo reqInfo  = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID,"");
            // Serializes the user id request and puts it in the header in one step, again without
            // encoding.
            header.put("param", new Gson().toJson(reqInfo));
            return new HttpUtils().post(newGetOssToken,listener,header, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
