/*
 * Plain data holder for a VIP status reply: a result code and message, user id, name and avatar
 * link, VIP status, description, time and an examine flag, all as strings, plus one integer count.
 * It has no logic beyond getters and setters, so whatever is set is returned unchanged.
 */
package com.lordemex.listing.response;

/**
 * There is no constructor logic, so every String field stays null until its setter runs.
 */
public class CheckVipInfo{

    private String vip_desc;
    private String code;
    private String userName;
    private String vipStatus;
    private String userid;
    private String vipTime;
    private String examine;
    private String msg;
    private String userHeardUrl;
    /**
     * expNum is the only primitive field, so it reads 0 rather than null when it was never set.
     */
    private int expNum;

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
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

    public int getExpNum() {
        return expNum;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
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
}
