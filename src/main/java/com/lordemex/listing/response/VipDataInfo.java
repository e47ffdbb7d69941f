/*
 * Data holder for a VIP reply that, besides user, status, channel, version and message fields,
 * carries a list of nested VipDataBean entries, each with an integer item and three strings. The
 * outer class and the nested class are plain getter and setter beans with no validation. Every
 * field starts as null, or 0 for item, and holds whatever was last set.
 */
package com.lordemex.listing.response;

import java.util.List;

public class VipDataInfo {


    private String code;
    private String channel;
    /**
     * vipdesc and the later vip_desc are two separate fields with their own accessors, so setting
     * one leaves the other untouched.
     */
    private String vipdesc;
    private String userName;
    private String vipStatus;
    private String userid;
    private String vip_desc;
    private String version;
    /**
     * getVipData returns this same list reference and setVipData stores the caller's list as is,
     * so changes made on either side are shared; it is null until set.
     */
    private List<VipDataBean> vipData;
    private String vipTime;
    private String msg;
    private String userHeardUrl;

    /**
     * show_pay is a String, not a boolean, so callers compare its text themselves.
     */
    private String show_pay;

    public String getShow_pay() {
        return show_pay;
    }

    public void setShow_pay(String show_pay) {
        this.show_pay = show_pay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserHeardUrl() {
        return userHeardUrl;
    }

    public void setUserHeardUrl(String userHeardUrl) {
        this.userHeardUrl = userHeardUrl;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVipdesc() {
        return vipdesc;
    }

    public void setVipdesc(String vipdesc) {
        this.vipdesc = vipdesc;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<VipDataBean> getVipData() {
        return vipData;
    }

    public void setVipData(List<VipDataBean> vipData) {
        this.vipData = vipData;
    }

    /**
     * Static nested class, so entries can be created without an outer VipDataInfo instance.
     */
    public static class VipDataBean {
        /**
         * item is a primitive int and defaults to 0; viptext, momey and vipdate are Strings and
         * default to null.
         */
        private int item;
        private String viptext;
        private String momey;
        private String vipdate;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public String getViptext() {
            return viptext;
        }

        public void setViptext(String viptext) {
            this.viptext = viptext;
        }

        public String getMomey() {
            return momey;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public String getVipdate() {
            return vipdate;
        }

        public void setVipdate(String vipdate) {
            this.vipdate = vipdate;
        }
    }
}
