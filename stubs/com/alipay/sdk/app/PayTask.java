package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing). No Alipay app or server is reached and no
 * payment is ever made: payV2 answers that the user did not pay (resultStatus "6001").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * @return resultStatus, result and memo, as Alipay answers; never "9000" (paid)
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户未支付");
        return result;
    }
}
