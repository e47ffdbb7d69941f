/*
 * Fixed once built: the constructor sets every field and there are no setters, so a different
 * select state means building a new DateBean.
 */
package com.lordemex.listing.response;

/**
 * 日期条中的一天（DateUtil.getAllDay）：显示用的日期、星期，以及查询用的年、月（从0起）、日和当天的毫秒时间。
 */
public class DateBean {

    private String title;
    private String desc;//"今天" 或 ""
    private String time;//yyyy.MM.dd
    private String week;//周一..周日
    private String date;//显示的日，如 "05"
    private int year;
    private int month;
    private int day;
    private int weekIndex;//周一=1 .. 周日=7
    /**
     * Stored as given; it is not derived from year, month and day here.
     */
    private long lTime;
    private boolean select;

    /**
     * Arguments follow field order, and month is stored as passed, with no conversion to or from
     * the zero-based form.
     */
    public DateBean(String title, String desc, String time, String week, String date, int year, int month, int day, int weekIndex, long lTime, boolean select) {
        this.title = title;
        this.desc = desc;
        this.time = time;
        this.week = week;
        this.date = date;
        this.year = year;
        this.month = month;
        this.day = day;
        this.weekIndex = weekIndex;
        this.lTime = lTime;
        this.select = select;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getlTime() {
        return lTime;
    }
}
