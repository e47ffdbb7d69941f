/*
 * Formats and parses dates with the shared patterns, builds one DateBean per day for a month view,
 * and schedules JPush local notifications for reminders. pushMessage copies the reminder's time of
 * day from an OptionModel onto a day, then picks a daily, workday or weekly first firing. For
 * workdays it calls getCalendar, which walks forward past dates in the getHoliday list that
 * getWorking does not list, and past times already gone. Holidays, working days and today are all
 * compared as pattern2 strings. Notifications are keyed by the OptionModel's creatTime, and
 * removeMessage uses that key to cancel them before deleting rows through DBOptionUtil.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.text.format.DateUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.google.gson.Gson;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.response.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

    /**
     * Public and non-final, so every caller shares these values. pattern2 is the day key:
     * getAllDay, getCalendar and the holiday and working-day lists all match dates written in this
     * format.
     */
    public static String pattern1 = "yyyy-MM-dd HH:mm:ss";
    public static String pattern2 = "yyyy.MM.dd";
    public static String pattern3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static String pattern4 = "yyyy年MM月dd日";
    public static String pattern5 = "MM月/yyyy年";
    public static String pattern6 = "HH:mm";
    public static String pattern7 = "yyyy年";

    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String getCurDate(String pattern) {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe. It
        // uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date());
    }

    //根据毫秒数获取String 时间
    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    //根据 日历获取 String 时间
    public static String getDateToString(Calendar calendar, String pattern) {
        Date d = new Date(calendar.getTimeInMillis());
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    /**
     * Parses s with pattern and returns epoch milliseconds. If parsing fails, the stack trace is
     * printed and the method returns the time at which it was called.
     */
    public static long getStringToDate(String s, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Returns the timestamp for the start of the Monday of the week containing time. DAY_OF_WEEK
     * counts Sunday as 1 and Monday as 2.
     */
    public static Long getOneWeekDay(Long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);//获得当前日期是一个星期的第几天
        // Sunday needs its own fixed offset, because the general formula would give (1 - 2) = -1
        // and step one day forward instead of back.
        if (dayWeek == 1) {
            return cal.getTimeInMillis() - 518400000;
        } else {
            // For example, Wednesday (4) goes back (4 - 2) = 2 days.
            return cal.getTimeInMillis() - ((dayWeek - 2) * DateUtils.DAY_IN_MILLIS);
        }
    }

    /**
     * Counts whole calendar days from startTime to endTime by cutting both to midnight first. For
     * example, 23:00 one day to 01:00 the next gives 1, not 0. Returns -1 when the end day is
     * before the start day.
     */
    public static long getTimeDistance(long startTime, long endTime) {

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTime);
        startCal.set(Calendar.HOUR_OF_DAY, startCal.getMinimum(Calendar.HOUR_OF_DAY));
        startCal.set(Calendar.MINUTE, startCal.getMinimum(Calendar.MINUTE));
        startCal.set(Calendar.SECOND, startCal.getMinimum(Calendar.SECOND));
        startCal.set(Calendar.MILLISECOND, startCal.getMinimum(Calendar.MILLISECOND));


        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTime);
        // Minimums are read from startCal, but they are the same constants endCal would give, so
        // both values are cut to midnight the same way.
        endCal.set(Calendar.HOUR_OF_DAY, startCal.getMinimum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, startCal.getMinimum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, startCal.getMinimum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, startCal.getMinimum(Calendar.MILLISECOND));


        long time1 = startCal.getTime().getTime();
        long time2 = endCal.getTime().getTime();

        long dt = time2 - time1; // 得出日期差

        if (dt < 0) {
            return -1;
        }
        return Math.abs(dt / DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Maps a Calendar DAY_OF_WEEK number given as text ("1" is Sunday up to "7" Saturday) to its
     * Chinese weekday name. Any other input is returned unchanged.
     */
    public static String getWeek(String week) {
        if ("1".equals(week)) {
            return "周日";
        } else if ("2".equals(week)) {
            return "周一";
        } else if ("3".equals(week)) {
            return "周二";
        } else if ("4".equals(week)) {
            return "周三";
        } else if ("5".equals(week)) {
            return "周四";
        } else if ("6".equals(week)) {
            return "周五";
        } else if ("7".equals(week)) {
            return "周六";
        }
        return week;
    }

    /**
     * Works the other way from getWeek, but uses Monday-based numbering: 周一 is 1 and 周日 is 7.
     * Unknown input falls back to 1, so it cannot be told apart from Monday.
     */
    public static int getIntWeek(String week) {
        if ("周日".equals(week)) {
            return 7;
        } else if ("周一".equals(week)) {
            return 1;
        } else if ("周二".equals(week)) {
            return 2;
        } else if ("周三".equals(week)) {
            return 3;
        } else if ("周四".equals(week)) {
            return 4;
        } else if ("周五".equals(week)) {
            return 5;
        } else if ("周六".equals(week)) {
            return 6;
        }
        return 1;
    }

    /**
     * Same mapping as the String overload, but anything outside 1 to 7 gives an empty string.
     */
    public static String getWeek(int week) {
        switch (week) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
        }
        return "";
    }

    /**
     * Changes the caller's calendar, which is left set to the first day of its month.
     */
    public static String getFirstDayDateOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return getWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Names the weekday of the 1-based day of a month whose first day falls on Calendar weekday
     * startWeek. With day % 7, a remainder of 1 is always the start weekday. For example,
     * startWeek 4 (Wednesday) and day 10 give i = 3, which is 周五. A startWeek outside 1 to 7 gives
     * an empty string.
     */
    public static String getWeek(int startWeek, int day) {
        int i = day % 7;
        if (startWeek == 1) {
            if (i == 0) {//周日开始
                return "周六";
            } else if (i == 1) {
                return "周日";
            } else if (i == 2) {
                return "周一";
            } else if (i == 3) {
                return "周二";
            } else if (i == 4) {
                return "周三";
            } else if (i == 5) {
                return "周四";
            } else if (i == 6) {
                return "周五";
            }
        } else if (startWeek == 2) {//周一开始
            if (i == 0) {
                return "周日";
            } else if (i == 1) {
                return "周一";
            } else if (i == 2) {
                return "周二";
            } else if (i == 3) {
                return "周三";
            } else if (i == 4) {
                return "周四";
            } else if (i == 5) {
                return "周五";
            } else if (i == 6) {
                return "周六";
            }
        } else if (startWeek == 3) {//周二开始
            if (i == 0) {
                return "周一";
            } else if (i == 1) {
                return "周二";
            } else if (i == 2) {
                return "周三";
            } else if (i == 3) {
                return "周四";
            } else if (i == 4) {
                return "周五";
            } else if (i == 5) {
                return "周六";
            } else if (i == 6) {
                return "周日";
            }
        } else if (startWeek == 4) {//周三开始
            if (i == 0) {
                return "周二";
            } else if (i == 1) {
                return "周三";
            } else if (i == 2) {
                return "周四";
            } else if (i == 3) {
                return "周五";
            } else if (i == 4) {
                return "周六";
            } else if (i == 5) {
                return "周日";
            } else if (i == 6) {
                return "周一";
            }
        } else if (startWeek == 5) {//周四开始
            if (i == 0) {
                return "周三";
            } else if (i == 1) {
                return "周四";
            } else if (i == 2) {
                return "周五";
            } else if (i == 3) {
                return "周六";
            } else if (i == 4) {
                return "周日";
            } else if (i == 5) {
                return "周一";
            } else if (i == 6) {
                return "周二";
            }
        } else if (startWeek == 6) {//周五开始
            if (i == 0) {
                return "周四";
            } else if (i == 1) {
                return "周五";
            } else if (i == 2) {
                return "周六";
            } else if (i == 3) {
                return "周日";
            } else if (i == 4) {
                return "周一";
            } else if (i == 5) {
                return "周二";
            } else if (i == 6) {
                return "周三";
            }
        } else if (startWeek == 7) {//周六开始
            if (i == 0) {
                return "周五";
            } else if (i == 1) {
                return "周六";
            } else if (i == 2) {
                return "周日";
            } else if (i == 3) {
                return "周一";
            } else if (i == 4) {
                return "周二";
            } else if (i == 5) {
                return "周三";
            } else if (i == 6) {
                return "周四";
            }
        }
        return "";
    }

    /**
     * Builds one DateBean per day of the calendar's month. month is 0-based. The entry whose date
     * is today's is marked 今天.
     */
    public static List<DateBean> getAllDay(Calendar calendar) {
        List<DateBean> list = new ArrayList<>();
        // Works on a copy, so the caller's calendar is not moved by the day-by-day add below.
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTimeInMillis(calendar.getTimeInMillis());
        int year = calendarTime.get(Calendar.YEAR);
        int month = calendarTime.get(Calendar.MONTH);
        int maxDay;
        // Worked out once before the loop. Each day's pattern2 string is then compared with it to
        // set the 今天 marker.
        String today = getDateToString(Calendar.getInstance(), DateUtil.pattern2);
        // Day count per 0-based month. Months not in either list fall through to February, where
        // the leap year is chosen by year % 4 alone.
        if (month == 0 || month == 2 || month == 4 || month == 6 || month == 7 || month == 9 || month == 11) {
            maxDay = 31;
        } else if (month == 3 || month == 5 || month == 8 || month == 10) {
            maxDay = 30;
        } else {
            if (year % 4 == 0) {
                maxDay = 29;
            } else {
                maxDay = 28;
            }
        }
        // Starts the loop at the first of the month. Its weekday becomes startWeek, which
        // getWeek(startWeek, i) uses to name every later day.
        calendarTime.set(Calendar.DAY_OF_MONTH, calendarTime.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendarTime.set(Calendar.HOUR_OF_DAY, 0);
        int startWeek = calendarTime.get(Calendar.DAY_OF_WEEK);
        for (int i = 1; i <= maxDay; i++) {
            String week = getWeek(startWeek, i);
            String date = getDateToString(calendarTime, pattern2);
            String isToday = "";
            if (date.equals(today)) {
                isToday = "今天";
            }
            // Days below 10 get a leading zero, so the display label reads "05" while the numeric
            // day stays 5.
            if (i < 10) {
                // The weekday is passed both as the Chinese name and, through getIntWeek, in
                // Monday-based numbering from 1 to 7.
                list.add(new DateBean("", isToday, date, week, "0" + i, year, month, i, getIntWeek(week), calendarTime.getTimeInMillis(), false));
            } else {
                list.add(new DateBean("", isToday, date, week, i + "", year, month, i, getIntWeek(week), calendarTime.getTimeInMillis(), false));
            }
            calendarTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Returns a comma-joined list of pattern2 dates treated as holidays for the year. Every year
     * other than 2023 gives an empty string, and getCalendar then skips nothing for it.
     */
    public static String getHoliday(int year) {
        if (year == 2022) {
            return "";
        } else if (year == 2023) {
            return "2023.01.01,2023.01.02,2023.01.21,2023.01.22,2023.01.23,2023.01.24,2023.01.25,2023.01.26,2023.01.27,2023.04.05,2023.05.01,2023.05.02,2023.05.03,2023.06.22,2023.06.23,2023.09.29,2023.10.01,2023.10.02,2023.10.03,2023.10.04,2023.10.05,2023.10.06";

        }
        return "";
    }

    /**
     * Returns a comma-joined list of pattern2 dates that count as working days even though they
     * appear with holidays. Like getHoliday, it is empty for any year but 2023.
     */
    public static String getWorking(int year) {
        if (year == 2022) {
            return "";
        } else if (year == 2023) {
            return "2023.01.28,2023.01.29,2023.04.23,2023.05.06,2023.06.25,2023.10.07";
        }
        return "";
    }

    /**
     * Schedules or cancels the reminder for one option, depending on contentModel's notify flag.
     * The passed calendar supplies the day and is changed in place to carry the reminder's hour
     * and minute.
     */
    public static void pushMessage(Context context, Calendar calendar, OptionModel optionModel, ContentModel contentModel) {

        if (contentModel.getIsNotify()) {
            Calendar reminderTime = Calendar.getInstance();

            reminderTime.setTimeInMillis(optionModel.getLTime());
            calendar.set(Calendar.HOUR_OF_DAY, reminderTime.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, reminderTime.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);

            JPushLocalNotification ln = new JPushLocalNotification();
            // The builder id and the notification id are both creatTime, which is the same key the
            // else branch and removeMessage pass to removeLocalNotification. Changing it would
            // leave old notifications that can no longer be cancelled.
            ln.setBuilderId(optionModel.getCreatTime());
            // Type 1 gets the habit wording; every other type gets the to-do wording.
            if (contentModel.getType() == 1) {
                ln.setContent(contentModel.getTitle() + "习惯提醒");
            } else {
                ln.setContent(contentModel.getTitle() + "待办提醒");
            }
            ln.setTitle(contentModel.getTitle());
            ln.setNotificationId(optionModel.getCreatTime());
            // The group text decides the repeat: 每天 means daily, 工作日 means workdays, and any other
            // value is handled as weekly.
            if ("每天".equals(optionModel.getGroup())) {
                if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                    // The shift happens only once, so a calendar more than a day in the past stays
                    // in the past.
                    ln.setBroadcastTime(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);//获取下一天相同时间
                } else {
                    ln.setBroadcastTime(calendar.getTimeInMillis());
                }
            } else if ("工作日".equals(optionModel.getGroup())) {
                ln.setBroadcastTime(getCalendar(calendar).getTimeInMillis());
            } else {
                if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                    // It is added once only.
                    ln.setBroadcastTime(calendar.getTimeInMillis() + DateUtils.WEEK_IN_MILLIS);//获取下一周相同时间
                } else {
                    ln.setBroadcastTime(calendar.getTimeInMillis());
                }
            }

            // The whole ContentModel is attached as JSON, so the notification carries the item it
            // belongs to.
            ln.setExtras(new Gson().toJson(contentModel));
            JPushInterface.addLocalNotification(context, ln);
        } else {
            JPushInterface.removeLocalNotification(context, optionModel.getCreatTime());
        }
    }

    /**
     * Deletes a reminder row and cancels its local notification.
     */
    public static void removeMessage(Context context, OptionModel optionModel) {
        JPushInterface.removeLocalNotification(context, optionModel.getCreatTime());
        DBOptionUtil.deleteData(optionModel);
    }

    /**
     * Removes every reminder (the rows of status 0) of a deleted habit or to-do.
     */
    public static void removeMessage(Context context, long groupID) {
        // Each matching row goes through the single-row overload, so its notification is cancelled
        // before the row is deleted.
        for (OptionModel optionModel : DBOptionUtil.queryEqAll(groupID)) {
            removeMessage(context, optionModel);
        }
    }

    /**
     * Moves calendar forward one day at a time until its date is not in the year's holiday list,
     * or is also in the working-day list, and its time is no longer in the past. It recurses once
     * per day skipped and changes the passed calendar.
     */
    public static Calendar getCalendar(Calendar calendar) {
        String date = getDateToString(calendar, pattern2);
        // The year is read again on each recursion, so stepping into a new year switches to that
        // year's lists.
        String holidays = getHoliday(calendar.get(Calendar.YEAR));
        String workingDays = getWorking(calendar.get(Calendar.YEAR));
        // contains works here because every entry has the fixed pattern2 length, which makes a
        // full date match the same as an entry match.
        if (holidays.contains(date) && !workingDays.contains(date)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return getCalendar(calendar);
        } else {
            if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                calendar = getCalendar(calendar);
            }
            return calendar;
        }

    }

    /**
     * Formats a count of seconds as mm:ss, or as h:mm:ss once it reaches an hour. For example, 125
     * gives 02:05 and 3725 gives 1:02:05. Minutes and seconds are padded to two digits; hours are
     * not.
     */
    public static String getTime(int time) {
        long hour = time / 3600;
        long minute = (time % 3600) / 60;
        long second = time % 60;

        String min = "";

        String sec = "";
        if (minute > 9) {
            min = minute + "";
        } else {
            min = "0" + minute;
        }
        if (second > 9) {
            sec = second + "";
        } else {
            sec = "0" + second;
        }
        if (hour > 0) {
            return hour + ":" + min + ":" + sec;
        } else {
            return min + ":" + sec;
        }
    }
}
