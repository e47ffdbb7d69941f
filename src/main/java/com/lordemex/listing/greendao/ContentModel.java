package com.lordemex.listing.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A habit (type 1) or a to-do (type 2), stored in "content-db"; {@code groupID} links its
 * ItemModel and OptionModel rows.
 */
@Entity
public class ContentModel {

    @Id(autoincrement = true)
    private Long itemId;
    private long groupID;
    private int type;
    private String title;
    private String icon;
    private String color;
    private String sceneName;
    private String frequency;
    private String freContent;
    private int freDay;
    private int priority;
    private int totalProgress;
    private int cycle;
    private boolean isNotify;
    private boolean isNotifyLog;
    private String startTime;
    private long startLTime;
    private String endTime;
    private long endLTime;
    private long updataTime;

    @Generated
    public ContentModel(Long itemId, long groupID, int type, String title, String icon, String color, String sceneName, String frequency, String freContent, int freDay, int priority, int totalProgress, int cycle, boolean isNotify, boolean isNotifyLog, String startTime, long startLTime, String endTime, long endLTime, long updataTime) {
        this.itemId = itemId;
        this.groupID = groupID;
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.sceneName = sceneName;
        this.frequency = frequency;
        this.freContent = freContent;
        this.freDay = freDay;
        this.priority = priority;
        this.totalProgress = totalProgress;
        this.cycle = cycle;
        this.isNotify = isNotify;
        this.isNotifyLog = isNotifyLog;
        this.startTime = startTime;
        this.startLTime = startLTime;
        this.endTime = endTime;
        this.endLTime = endLTime;
        this.updataTime = updataTime;
    }

    @Generated
    public ContentModel() {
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

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFreContent() {
        return this.freContent;
    }

    public void setFreContent(String freContent) {
        this.freContent = freContent;
    }

    public int getFreDay() {
        return this.freDay;
    }

    public void setFreDay(int freDay) {
        this.freDay = freDay;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getTotalProgress() {
        return this.totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getCycle() {
        return this.cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public boolean getIsNotify() {
        return this.isNotify;
    }

    public void setIsNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }

    public boolean getIsNotifyLog() {
        return this.isNotifyLog;
    }

    public void setIsNotifyLog(boolean isNotifyLog) {
        this.isNotifyLog = isNotifyLog;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getStartLTime() {
        return this.startLTime;
    }

    public void setStartLTime(long startLTime) {
        this.startLTime = startLTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndLTime() {
        return this.endLTime;
    }

    public void setEndLTime(long endLTime) {
        this.endLTime = endLTime;
    }

    public long getUpdataTime() {
        return this.updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }
}
