/*
 * Decides whether the current user may go ahead as a member, reading and updating membership data
 * kept in PrefManager. With no stored user id it shows a login dialog whose result goes to
 * wxLogin. Status "2" or a stored expiry time later than now answers "1" at once; otherwise the
 * server is asked. The server reply is decoded, parsed and written back to the prefs. After that
 * the listener gets "1", or a member-status dialog is shown. onReport sends a usage report and
 * only logs the reply.
 */
package com.lordemex.listing.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.CheckVipInfo;
import com.lordemex.listing.wxapi.QQLoginView;

import okhttp3.Request;

public class CheckVipUtil {

    /**
     * The listener gets "1" or is not called at all. It is not called on the login path, on a
     * network failure, on a reply code other than "1000", on a parse error, or when an expired
     * member's reply has examine "1".
     */
    public static void checkVip(final ResultListener listener, final BaseActivity context){
        String userId=PrefManager.getPrefString(Config.USER_ID,"");
        if(StringUtils.isEmpty(userId)){
            //登录
            DialogUtil.showLogin(context, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    wxLogin(context,result);
                }
            });
        }else {
            String vipStatus=PrefManager.getPrefString(Config.USER_VIP,"");
            if ("2".equals(vipStatus)){
                //永久会员
                listener.onResultLisener("1");
            }else {
                //普通
                long vipTime=PrefManager.getPrefLong(Config.USER_TIME,0);
                // USER_TIME holds epoch milliseconds; the default 0 is never later than now, so a
                // user with no stored time always goes to the server check.
                if (vipTime>System.currentTimeMillis()){
                    //还在会员中
                    listener.onResultLisener("1");
                }else {
                    //未开通或者已到期
                    HttpManager.getInstance().checkVip(new HttpListener() {
                        @Override
                        public void onSuccess(final ResultData resultData, int reCode) {
                            // The reply is handled on the UI thread because it may show dialogs,
                            // so the listener also runs on the UI thread on this path.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (null!=resultData&&!StringUtils.isEmpty(resultData.getDataStr())) {
                                            // The data string is decoded first, and the decoded
                                            // text is parsed as CheckVipInfo JSON.
                                            String response = BaseCodeUtil.decode(resultData.getDataStr());
                                            LogUtil.d(Config.LOG_CODE, "--getVip_result---" + response);
                                            CheckVipInfo data = new Gson().fromJson(response, CheckVipInfo.class);
                                            if (data != null) {
                                                String result = data.getCode();
                                                // Only code "1000" updates the prefs; any other code
                                                // ends the check silently.
                                                if ("1000".equals(result)) {
                                                    //后台查询的会员时间
                                                    long back_Time = DateUtil.getStringToDate(data.getVipTime(), DateUtil.pattern1);
                                                    //保存会员信息
                                                    PrefManager.setPrefLong(Config.USER_TIME, back_Time);
                                                    PrefManager.setPrefString(Config.USER_VIP, data.getVipStatus());
                                                    PrefManager.setPrefString(Config.USER_DESC,data.getVip_desc());

                                                    // Example: status "0" with a vipTime one day in the
                                                    // past is expired. If examine is "1", the open
                                                    // dialog is closed and the status dialog is shown
                                                    // with vip_desc. Any other examine value, or a
                                                    // status other than "0", still answers "1".
                                                    if ("0".equals(data.getVipStatus()) && back_Time <= System.currentTimeMillis()) {
                                                        //已到期,显示会员信息
                                                        if ("1".equals(data.getExamine())){
                                                            DialogUtil.clsoeDialog();
                                                            DialogUtil.showVipStatus(context,data.getVip_desc());
                                                        }else {
                                                            listener.onResultLisener("1");
                                                        }
                                                    }else {
                                                        listener.onResultLisener("1");
                                                    }
                                                }
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }

                        @Override
                        public void onFailure(int reCode, Request request, int code) {
                        }
                    });

                }
            }

        }
    }

    //统计用量
    public static void onReport(){
        // The reply is decoded and logged only; nothing is stored, and a failure is ignored.
        HttpManager.getInstance().onReport(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int reCode) {
                try {
                    if (null!=resultData&&!StringUtils.isEmpty(resultData.getDataStr())) {
                        String response = BaseCodeUtil.decode(resultData.getDataStr());
                        LogUtil.d(Config.LOG_CODE, "--onReport---" + response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int reCode, Request request, int code) {
            }
        });
    }

    /**
     * result must be a String. "1" starts the WXAPI authorization request. Any other value,
     * including null, starts the QQ login instead, which also requires context to be a
     * BaseActivity.
     */
    public static void wxLogin(Activity context,Object result){
        String rgin= (String) result;
        if ("1".equals(rgin)) {
            // The app id is registered before the install check and the request, which both use
            // this api instance.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, Config.WX_APPID, true);
            wxapi.registerApp(Config.WX_APPID);
            // Without the app installed, only a short toast is shown and no login is attempted.
            if (wxapi.isWXAppInstalled()) {
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for permission to read the user's profile, not just an
                // identifier.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test_neng";
                wxapi.sendReq(req);
            }else {
                ToastUtil.showShort("未安装微信，无法登陆");
            }
        }else {
            //qq登录
            QQLoginView.instance().login((BaseActivity) context);
        }
    }
}
