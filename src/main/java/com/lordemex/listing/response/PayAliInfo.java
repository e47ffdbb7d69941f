/*
 * Payment response holding a status code and an order-info string, with getters only.
 */
package com.lordemex.listing.response;

public class PayAliInfo {
    private String code;
    private String orderInfo;

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
