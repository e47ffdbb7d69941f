package com.lordemex.listing.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A focus-timer preset, stored in "foucs-db"; {@code creatTime} identifies it (ItemModel.groupID
 * of its records).
 */
@Entity
public class FocusModel {

    @Id(autoincrement = true)
    private Long itemId;
    private long creatTime;
    private long updataTime;
    private String title;
    private String icon;
    private String color;
    private int duration;
    private int interval;
    private int shortNum;
    private int longNum;
    private int progressDuration;
    private int longRestTime;
    private int shortRestTime;
    private int totalDuration;
    private int count;
    private boolean isAotuFocus;
    private boolean isAotuSleep;

    @Keep
    public FocusModel(long creatTime, long updataTime, String title, String icon, String color, int duration, int interval, int shortNum, int longNum, int progressDuration, int longRestTime, int shortRestTime, int totalDuration, int count, boolean isAotuFocus, boolean isAotuSleep) {
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.duration = duration;
        this.interval = interval;
        this.shortNum = shortNum;
        this.longNum = longNum;
        this.progressDuration = progressDuration;
        this.longRestTime = longRestTime;
        this.shortRestTime = shortRestTime;
        this.totalDuration = totalDuration;
        this.count = count;
        this.isAotuFocus = isAotuFocus;
        this.isAotuSleep = isAotuSleep;
    }

    @Generated
    public FocusModel(Long itemId, long creatTime, long updataTime, String title, String icon, String color, int duration, int interval, int shortNum, int longNum, int progressDuration, int longRestTime, int shortRestTime, int totalDuration, int count, boolean isAotuFocus, boolean isAotuSleep) {
        this.itemId = itemId;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.duration = duration;
        this.interval = interval;
        this.shortNum = shortNum;
        this.longNum = longNum;
        this.progressDuration = progressDuration;
        this.longRestTime = longRestTime;
        this.shortRestTime = shortRestTime;
        this.totalDuration = totalDuration;
        this.count = count;
        this.isAotuFocus = isAotuFocus;
        this.isAotuSleep = isAotuSleep;
    }

    @Generated
    public FocusModel() {
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getUpdataTime() {
        return this.updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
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

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getShortNum() {
        return this.shortNum;
    }

    public void setShortNum(int shortNum) {
        this.shortNum = shortNum;
    }

    public int getLongNum() {
        return this.longNum;
    }

    public void setLongNum(int longNum) {
        this.longNum = longNum;
    }

    public int getProgressDuration() {
        return this.progressDuration;
    }

    public void setProgressDuration(int progressDuration) {
        this.progressDuration = progressDuration;
    }

    public int getLongRestTime() {
        return this.longRestTime;
    }

    public void setLongRestTime(int longRestTime) {
        this.longRestTime = longRestTime;
    }

    public int getShortRestTime() {
        return this.shortRestTime;
    }

    public void setShortRestTime(int shortRestTime) {
        this.shortRestTime = shortRestTime;
    }

    public int getTotalDuration() {
        return this.totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getIsAotuFocus() {
        return this.isAotuFocus;
    }

    public void setIsAotuFocus(boolean isAotuFocus) {
        this.isAotuFocus = isAotuFocus;
    }

    public boolean getIsAotuSleep() {
        return this.isAotuSleep;
    }

    public void setIsAotuSleep(boolean isAotuSleep) {
        this.isAotuSleep = isAotuSleep;
    }
}
