package com.lordemex.listing.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * One record of a habit, to-do or focus preset on one day (type 1/2/3), stored in "item-db".
 */
@Entity
public class ItemModel {

    @Id(autoincrement = true)
    private Long itemId;
    private long groupID;
    private long creatTime;
    private String content;
    private String desc;
    private String strTime;
    private long lTime;
    private int progress;
    private int taskStatus;
    private int year;
    private int month;
    private int day;
    private int type;
    private String groupName;
    private String week;
    private String icon;

    @Keep
    public ItemModel(long groupID, long creatTime, String content, String desc, String strTime, long lTime, int progress, int taskStatus, int year, int month, int day, int type, String groupName, String week, String icon) {
        this.groupID = groupID;
        this.creatTime = creatTime;
        this.content = content;
        this.desc = desc;
        this.strTime = strTime;
        this.lTime = lTime;
        this.progress = progress;
        this.taskStatus = taskStatus;
        this.year = year;
        this.month = month;
        this.day = day;
        this.type = type;
        this.groupName = groupName;
        this.week = week;
        this.icon = icon;
    }

    @Generated
    public ItemModel(Long itemId, long groupID, long creatTime, String content, String desc, String strTime, long lTime, int progress, int taskStatus, int year, int month, int day, int type, String groupName, String week, String icon) {
        this.itemId = itemId;
        this.groupID = groupID;
        this.creatTime = creatTime;
        this.content = content;
        this.desc = desc;
        this.strTime = strTime;
        this.lTime = lTime;
        this.progress = progress;
        this.taskStatus = taskStatus;
        this.year = year;
        this.month = month;
        this.day = day;
        this.type = type;
        this.groupName = groupName;
        this.week = week;
        this.icon = icon;
    }

    @Generated
    public ItemModel() {
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public long getGroupID() {
        return this.groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStrTime() {
        return this.strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public long getLTime() {
        return this.lTime;
    }

    public void setLTime(long lTime) {
        this.lTime = lTime;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
