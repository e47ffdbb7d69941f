/*
 * Receives WeChat payment results, reports each with a toast and announces success over EventBus.
 * onCreate and onNewIntent hand the intent to the SDK, which calls onResp. Only responses of the
 * pay type are handled, and each of those finishes the activity.
 */
package com.lordemex.listing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "onPayFinish, errCode = " + resp.errStr);
        // Responses of any other type are ignored and leave this activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // In the WeChat SDK's error codes, 0 is success, -1 a general error and -2 a user
            // cancel; any other code shows no toast but still finishes.
            switch (resp.errCode) {
                case -1:
                    Toast.makeText(this, "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                    LogUtil.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    break;
                case -2:
                    LogUtil.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    LogUtil.d(TAG, "onResp: resp.errCode = 0   支付成功");
                    // Subscribers receive tag "1001" with an empty payload to mark a completed
                    // payment.
                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                    break;
            }
            finish();
        }
    }

}
