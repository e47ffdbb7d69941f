/*
 * Adds request fields to the base info; the added strings start empty rather than null, and type
 * starts at -1.
 */
package com.lordemex.listing.reqInfo;

public class ReqInfo extends ReqBaseInfo {

    public int type = -1;
    public String openid = "";
    public String nickname = "";
    public String headimgurl = "";
    public String dataType = "";
    public String contact = "";
    public String content = "";
    public String filePath = "";

}
