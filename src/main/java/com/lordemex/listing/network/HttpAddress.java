/*
 * Holds request URLs as string constants. Most are built by appending a path to HOST, so changing
 * HOST moves every one of them at once. The two absolute endpoints end in "?" so callers can
 * append query parameters directly. HttpManager extends this class to use the constants
 * unqualified.
 */
package com.lordemex.listing.network;

public class HttpAddress {

    /**
     * The trailing "/" is required, because each appended path starts without one, as in HOST +
     * "savemoney/login".
     */
    public static final String HOST = "http://app-server.example:8807/";
    public static final String insertUser = HOST + "savemoney/insertUser";
    public static final String openDevice = HOST + "savemoney/openDevice";
    public static final String login = HOST + "savemoney/login";
    public static final String getVip = HOST + "savemoney/getVip";
    public static final String checkVip = HOST + "savemoney/checkVip";
    public static final String onReport = HOST + "savemoney/onReport";
    public static final String getVersion = HOST + "savemoney/getVersion";
    public static final String getAgreement = HOST + "savemoney/getAgreement";
    public static final String getPrivacy = HOST + "savemoney/getPrivacy";
    public static final String proposal = HOST + "savemoney/proposal";
    public static final String help = HOST + "savemoney/help";
    public static final String share = HOST + "savemoney/share";
    public static final String payOrder = HOST + "savemoney/payOrder";

    /**
     * Used as prefixes, so the caller's "appid=..." or "access_token=..." text follows the "?"
     * with no separator.
     */
    public static final String getCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    public static final String getUserInfo = "https://api.weixin.qq.com/sns/userinfo?";
    public static final String backupData = HOST + "savemoney/backupData2";
    public static final String getNewBackupData = HOST +  "savemoney/getNewBackupData";
    public static final String deleteBackupdata = HOST + "savemoney/deleteBackupdata";
    /**
     * These two use a different first path segment from the entries above, though they still sit
     * on HOST.
     */
    public static final String newGetOssToken = HOST + "wardrobe/newGetOssToken";
    public static final String ossCallBack = HOST + "wardrobe/ossCallBack";
}
