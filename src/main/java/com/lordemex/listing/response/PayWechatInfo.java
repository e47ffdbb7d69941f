/*
 * Payment response with a status code and the strings for a client payment call: merchant id,
 * prepay id, nonce, timestamp and signature. There are getters only, so the fields are filled
 * reflectively or stay null.
 */
package com.lordemex.listing.response;

public class PayWechatInfo {
    private String code;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getCode() {
        return code;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
