/*
 * Adds payment fields to the base info; payType and vipType default to 0, the strings to empty.
 */
package com.lordemex.listing.reqInfo;

public class ReqPayInfo extends ReqBaseInfo {

    public int payType;
    public String trade_type = "";
    public String money = "";


    public int vipType;

}
