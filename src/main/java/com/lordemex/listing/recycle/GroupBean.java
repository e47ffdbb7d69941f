/*
 * Holds one group for a grouped list: header text, the child items of type T, an expand flag, and
 * date fields plus a ContentModel tied to the group. The three-argument constructor sets header,
 * children and size; the other fields start at their defaults and are filled through setters.
 */
package com.lordemex.listing.recycle;

import com.lordemex.listing.greendao.ContentModel;

import java.util.List;

/**
 * 分组列表的一组：组头、组尾、子项，以及这一组所属的日期（习惯按场景分组，待办每条一组）。
 */
public class GroupBean<T> {

    private String header;
    private String footer;
    /**
     * Null after the no-argument constructor until setChildrens is called.
     */
    private List<T> childrens;
    private int size;
    private boolean isExpand = true;//默认展开

    /**
     * The date fields are independent: setting lTime does not update strTime, year, month, day or
     * week, so callers set each one.
     */
    private String strTime;
    private long lTime;
    private int year;
    private int month;
    private int day;
    private String week;
    private ContentModel contentModel;

    public GroupBean() {
    }

    public GroupBean(String header, List<T> childrens, int size) {
        this.header = header;
        this.childrens = childrens;
        this.size = size;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public List<T> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<T> childrens) {
        this.childrens = childrens;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getStrTime() {
        return strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public long getlTime() {
        return lTime;
    }

    public void setlTime(long lTime) {
        this.lTime = lTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public ContentModel getContentModel() {
        return contentModel;
    }

    public void setContentModel(ContentModel contentModel) {
        this.contentModel = contentModel;
    }
}
