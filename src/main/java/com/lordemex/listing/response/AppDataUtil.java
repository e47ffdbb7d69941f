/*
 * Seeds the local database with default lookup rows on first run, and supplies fixed option lists
 * and label or resource mappings for the screens. insertData runs only while a preference flag is
 * true and clears it at the end. Each row it writes gets ids from one start time plus a running
 * counter, so every row has its own offset. The habit and to-do builders query stored rows for a
 * DateBean and drop "每周几天" or "每月几天" entries whose done count has reached their quota. They copy
 * the DateBean's date fields onto each GroupBean. isBacklogData and isShowHabitTag run the same
 * quota checks to give a yes or no.
 */
package com.lordemex.listing.response;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * AppDataUtil，数据相关工具，如常量，默认数据
 */
public class AppDataUtil {

    //是否添加默认数据,第一次安装执行
    public static String INSERT_DATA = "inser_data";

    //关键字
    public static int INT_KEY_SCENE = 0X321;//场景

    /**
     * Type codes, stored as the row type beside the matching STR_ key in insertData; getHabitData
     * and isShowHabitTag fetch scene rows by INT_KEY_SCENE.
     */
    public static int INT_KEY_COLOR = 0X322;//颜色
    public static int INT_KEY_CYCLE = 0X323; //习惯属性，周期
    public static int INT_KEY_TIME = 0X324; //习惯属性，时间
    public static int INT_KEY_FREQUENCY = 0X325; //习惯属性,重复频率
    public static int INT_KEY_PRIORITY = 0X326; //习惯属性，优先级
    public static int INT_KEY_SORT = 0X327; //习惯属性，分类

    //事物
    public static int INT_ICON_TITLE = 0X328;//事物标题值
    /**
     * Each ICON code is its TITLE code plus 3 (0X328 to 0X32B, 0X329 to 0X32C, 0X32A to 0X32D), so
     * the three title/content pairs stay in step.
     */
    public static int INT_ICON_ICON = 0X32B;//事物标题值对应内容

    public static int INT_IMG_TITLE = 0X329;//事物图片标题值,背景
    public static int INT_IMG_ICON = 0X32C;//事物图片标题值对应内容

    public static int INT_PIC_TITLE = 0X32A;//事物图片标题值,背景
    public static int INT_PIC_ICON = 0X32D;//事物图片标题值对应内容

    //关键字
    public static String STR_KEY_SCENE = "KEY_SCENE";
    public static String STR_KEY_COLOR = "KEY_COLOR";
    public static String STR_KEY_CYCLE = "KEY_CYCLE";
    public static String STR_KEY_TIME = "KEY_TIME";
    public static String STR_KEY_FREQUENCY = "KEY_FREQUENCY";
    public static String STR_KEY_PRIORITY = "KEY_PRIORITY";
    public static String STR_KEY_SORT = "KEY_SORT";

    //事物标题值、值对应内容
    public static String STR_ICON_TITLE = "STR_ICON_TITLE";
    public static String STR_ICON_ICON = "STR_ICON_ICON";

    //事物图片标题值、值对应内容
    public static String STR_IMG_TITLE = "STR_IMG_TITLE";
    public static String STR_IMG_ICON = "STR_IMG_ICON";

    //事物图片标题值、值对应内容
    public static String STR_PIC_TITLE = "STR_PIC_TITLE";
    public static String STR_PIC_ICON = "STR_PIC_ICON";

    //添加默认数据
    public static void insertData() {
        //数据存在不必进行下列操作
        if (!PrefManager.getPrefBoolean(INSERT_DATA, true))
            return;

        // The preference defaults to true, so a fresh install runs this. The flag is set false
        // only after the last insert, so a throw midway leaves it true and the next call starts
        // again from the first colour.
        long lTime = System.currentTimeMillis();
        // Running offset added to lTime for the first two DataModel arguments. Resulting offsets:
        // colours 0-15, cycles 16-23, frequencies 24-28, priorities 29-32, categories 33-36, to-do
        // titles 37-40, to-do icons 41-92, image titles 93-94, images 95-125, picture titles
        // 126-130, pictures 131-173, time row 174, scenes 175-179, focus row 180.
        int iTime = 0;

        //颜色
        String[] colors = {"#A5847E", "#DC6A62", "#F6CC46",
                "#909090", "#CA8ECA", "#ECC381",
                "#78BEB7", "#E8AD90", "#93AF84",
                "#9FA2F3", "#579D92", "#58B592",
                "#F2A243", "#BDECEA", "#DE714A", "#3678DB"};
        for (String color : colors) {
            // Arguments are evaluated left to right, so both leading arguments read the same
            // offset before iTime++ bumps it. The first colour gets lTime+0 twice and the last
            // gets lTime+15.
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_KEY_COLOR, color, "ac_zh_normal_1", "", "", INT_KEY_COLOR, 0));
        }

        //习惯重复周期
        String[] cycles = {"30天", "20天", "15天", "14天", "10天", "7天", "5天", "永久"};
        for (String cycle : cycles) {
            // Cycles go into the same table under STR_KEY_CYCLE. The counter carries on from the
            // colours, so they get offsets 16-23 and no ids repeat.
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_KEY_CYCLE, cycle, "ac_zh_normal_1", "", "", INT_KEY_CYCLE, 0));
        }

        //习惯提醒重复频率
        String[] frequencies = {"每月几天", "每月", "每周几天", "每周", "每天"};
        for (String frequency : frequencies) {
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_KEY_FREQUENCY, frequency, "ac_zh_normal_1", "", "", INT_KEY_FREQUENCY, 0));
        }

        //习惯时间优先级
        String[] priorities = {"无优先级", "低优先级", "中优先级", "高优先级"};

        int priorityNumber = 0;
        for (String priority : priorities) {
            // priorityNumber is pre-incremented, so the four labels get priority_1 to priority_4
            // in array order. Each resource number is one more than getPriority(String) returns
            // for that label, e.g. "高优先级" gives 3 and priority_4.
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_KEY_PRIORITY, priority, "priority_" + ++priorityNumber, "", "", INT_KEY_PRIORITY, 0));
        }

        //习惯分类
        String[] categories = {"阅读", "运动", "工作", "学习"};
        for (String category : categories) {
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_KEY_SORT, category, "ac_zh_normal_1", "", "", INT_KEY_SORT, 0));
        }

        //待办事物标题，背景值
        String[] todoTitles = {"其他", "健康", "学习", "生活"};
        for (String title : todoTitles) {
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_ICON_TITLE, title, "", "", "", INT_ICON_TITLE, 0));
        }

        //待办事物,图标名字
        String[] todoNames = {"喝水", "休息", "记账", "遛狗", "给父母打电话", "做家务", "做美食", "吃饭", "断舍离", "早起",
                "阅读", "写日记", "学英语", "考前学习", "听课", "学习技能", "反思复盘", "兴趣培养",
                "写文章", "听书", "练字", "画画", "目标任务", "锻炼", "散步", "跑步", "骑行", "增肌", "爬山", "游泳",
                "瑜伽", "拉伸运动", "记录体重", "喝水", "健康饮食", "跳绳", "拳击", "瘦手臂", "练臀", "练大腿", "练背",
                "减肥", "打球", "汗蒸", "轻断食", "刷牙", "学新语言", "冥想", "喂奶", "上厕所", "做计划", "开会"};

        //成对的数据，待办事物
        for (int i = 0; i < todoNames.length; i++) {
            // The list has 52 names and is walked from the end. The icon number is the name's
            // array index plus one: i=0 gives the last name with icon_52, and i=51 gives the
            // first name with icon_1. Bands by i are 0-6 for title 0, 7-28 for title 1, 29-41 for
            // title 2 and 42-51 for title 3. Inserting or removing a name shifts both the icon
            // numbers and which title each name falls under.
            if (i < 7) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_ICON_ICON,
                        todoNames[todoNames.length - i - 1], "icon_" + (todoNames.length - i), todoTitles[0],
                        "", INT_ICON_ICON, 0));
            } else if (i < 29) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_ICON_ICON,
                        todoNames[todoNames.length - i - 1], "icon_" + (todoNames.length - i), todoTitles[1],
                        "", INT_ICON_ICON, 0));
            } else if (i < 42) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_ICON_ICON,
                        todoNames[todoNames.length - i - 1], "icon_" + (todoNames.length - i), todoTitles[2],
                        "", INT_ICON_ICON, 0));
            } else {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_ICON_ICON,
                        todoNames[todoNames.length - i - 1], "icon_" + (todoNames.length - i), todoTitles[3],
                        "", INT_ICON_ICON, 0));
            }
        }

        //待办事物图片标题，背景
        String[] imageTitles = {"学习", "生活"};
        for (String title : imageTitles) {
            // Image titles, linked to the image rows below by their text, as with the to-do
            // titles.
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_IMG_TITLE, title, "", "", "", INT_IMG_TITLE, 0));
        }

        //事物图片
        for (int i = 0; i < 31; i++) {
            // Bands: i 0-17 go to the first title with img_31..img_14, and 18-30 go to the second
            // with img_13..img_1. The total of 31 must match the count of img_ resources.
            if (i < 18) {
                // Image rows have an empty value, so the resource name "img_N" is the only text
                // that tells them apart.
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_IMG_ICON, "", "img_" + (31 - i), imageTitles[0],
                        "", INT_IMG_ICON, 0));
            } else {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_IMG_ICON, "", "img_" + (31 - i), imageTitles[1],
                        "", INT_IMG_ICON, 0));
            }
        }

        //事物动力标题，背景
        String[] pictureTitles = {"娱乐", "工作", "运动", "学习", "生活"};
        for (String title : pictureTitles) {
            // Five picture titles. The picture loop below indexes this array 0..4, so its length
            // must stay at five.
            DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_TITLE, title, "", "", "", INT_PIC_TITLE, 0));
        }

        //事物动力图标名字
        for (int i = 0; i < 43; i++) {
            // Bands over 43 entries: 0-7 pic_43..36, 8-19 pic_35..24, 20-27 pic_23..16, 28-34
            // pic_15..9, 35-42 pic_8..1. Each band maps to pictureTitles index 0..4.
            if (i < 8) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_ICON, "", "pic_" + (43 - i), pictureTitles[0],
                        "", INT_PIC_ICON, 0));
            } else if (i >= 8 && i < 20) {
                // The i >= 8 part always holds here because the first branch took every i below 8.
                // The same applies to the later lower bounds, so each band is set by its upper
                // limit alone.
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_ICON, "", "pic_" + (43 - i), pictureTitles[1],
                        "", INT_PIC_ICON, 0));
            } else if (i >= 20 && i < 28) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_ICON, "", "pic_" + (43 - i), pictureTitles[2],
                        "", INT_PIC_ICON, 0));
            } else if (i >= 28 && i < 35) {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_ICON, "", "pic_" + (43 - i), pictureTitles[3],
                        "", INT_PIC_ICON, 0));
            } else {
                DBUtil.insertData(new DataModel(lTime + iTime, lTime + iTime++, STR_PIC_ICON, "", "pic_" + (43 - i), pictureTitles[4],
                        "", INT_PIC_ICON, 0));
            }
        }

        //默认提醒时间，每天 09:00
        DBUtil.insertData(new DataModel(lTime + iTime, DateUtil.getStringToDate("2022-02-02 09:00", "yyyy-MM-dd HH:mm"),
                STR_KEY_TIME, "每天 09:00", "ac_zh_normal_1", "每天", "09:00", INT_KEY_TIME, 0));

        //习惯日程默认场景
        DBUtil.insertData(new DataModel(lTime + ++iTime, lTime + iTime, STR_KEY_SCENE, "晚上", "ac_zh_normal_1", "", "", INT_KEY_SCENE, 0));
        // The time row above used offset 174 without incrementing. These scene rows use ++iTime,
        // which raises the counter first, so the scenes get 175-179 and the focus row 180, with
        // both leading arguments equal. "晚上" is written first and "早上" last.
        DBUtil.insertData(new DataModel(lTime + ++iTime, lTime + iTime, STR_KEY_SCENE, "下午", "ac_zh_normal_1", "", "", INT_KEY_SCENE, 0));
        DBUtil.insertData(new DataModel(lTime + ++iTime, lTime + iTime, STR_KEY_SCENE, "中午", "ac_zh_normal_1", "", "", INT_KEY_SCENE, 0));
        DBUtil.insertData(new DataModel(lTime + ++iTime, lTime + iTime, STR_KEY_SCENE, "上午", "ac_zh_normal_1", "", "", INT_KEY_SCENE, 0));
        DBUtil.insertData(new DataModel(lTime + ++iTime, lTime + iTime, STR_KEY_SCENE, "早上", "ac_zh_normal_1", "", "", INT_KEY_SCENE, 0));
        //待办默认番茄类别
        DBFocusUtil.insertData(new FocusModel(lTime + ++iTime, lTime + iTime, "开始第一个番茄钟", "icon_1", "#F6CC46", 30, 0, 0, 0, 0, 0, 0, 0, Config.CYCLE_TYPE, false, false));

        //标记默认数据已添加
        PrefManager.setPrefBoolean(INSERT_DATA, false);
    }

    //获取星期数据
    public static List<String> getWeek() {
        // Seven labels starting from Monday, index 0 to 6.
        List<String> weekList = new ArrayList<>();
        weekList.add("周一");
        weekList.add("周二");
        weekList.add("周三");
        weekList.add("周四");
        weekList.add("周五");
        weekList.add("周六");
        weekList.add("周日");
        return weekList;
    }

    //获取周期中的第几天
    public static List<String> getWeekDay() {
        List<String> weekList = new ArrayList<>();
        // Strings "1" to "7", built by concatenation.
        for (int i = 1; i <= 7; i++) {
            weekList.add("" + i);
        }
        return weekList;
    }

    //获取每月中的第几天
    public static List<String> getMonth() {
        List<String> dayList = new ArrayList<>();
        // Only days 1-28, so every listed day exists in every month, February included.
        for (int i = 1; i <= 28; i++) {
            dayList.add("" + i);
        }
        return dayList;
    }

    //获取计时时长
    public static List<String> getDuration() {
        // Values 1, 2, 3, then 5 to 60 in steps of 5, fifteen entries in all.
        List<String> durationList = new ArrayList<>();
        durationList.add("1");
        durationList.add("2");
        durationList.add("3");

        for (int i = 1; i <= 12; i++) {
            durationList.add(5 * i + "");
        }
        return durationList;
    }

    //获取重复周期
    public static String getCycle(int cycle) {
        // The value is folded modulo 9, so 9 maps to 0 and "周日", and 10 maps to 1 and "每天". Java's
        // remainder keeps the sign, so a negative input such as -1 stays negative and falls
        // through to "".
        cycle %= 9;
        if (cycle == 1) {
            return "每天";
        } else if (cycle == 2) {
            return "工作日";
        } else if (cycle == 3) {
            return "周一";
        } else if (cycle == 4) {
            return "周二";
        } else if (cycle == 5) {
            return "周三";
        } else if (cycle == 6) {
            return "周四";
        } else if (cycle == 7) {
            return "周五";
        } else if (cycle == 8) {
            return "周六";
        } else if (cycle == 0) {
            return "周日";
        }
        return "";
    }

    //获取优先级
    public static String getPriority(int priority) {
        // Any value other than 1, 2 or 3, including 0 and negatives, gives "无优先级".
        if (priority == 3) {
            return "高优先级";
        } else if (priority == 2) {
            return "中优先级";
        } else if (priority == 1) {
            return "低优先级";
        }
        return "无优先级";
    }

    //查询音乐资源
    public static int getMusic(int index) {
        // Maps index 1-8 to a raw sound resource id. Any other index returns 0, which is not a
        // resource id.
        if (index == 1) {
            return R.raw.mp3_1;
        } else if (index == 2) {
            return R.raw.mp3_2;
        } else if (index == 3) {
            return R.raw.mp3_3;
        } else if (index == 4) {
            return R.raw.mp3_4;
        } else if (index == 5) {
            return R.raw.mp3_5;
        } else if (index == 6) {
            return R.raw.mp3_6;
        } else if (index == 7) {
            return R.raw.mp3_7;
        } else if (index == 8) {
            return R.raw.mp3_8;
        }
        return 0;
    }

    //音乐名字
    public static String getMusicName(int index) {
        // Takes the resource id that getMusic returns, not the 1-8 index. Passing 0 or an index
        // returns "".
        if (index == R.raw.mp3_1) {
            return "水滴";
        } else if (index == R.raw.mp3_2) {
            return "蝉鸣";
        } else if (index == R.raw.mp3_3) {
            return "布谷鸟";
        } else if (index == R.raw.mp3_4) {
            return "轻快音乐";
        } else if (index == R.raw.mp3_5) {
            return "森林小鸟";
        } else if (index == R.raw.mp3_6) {
            return "小溪流水";
        } else if (index == R.raw.mp3_7) {
            return "下雨天";
        } else if (index == R.raw.mp3_8) {
            return "海浪";
        }
        return "";
    }

    /**
     * Reverse of getPriority(int) for the four labels, so getPriority(getPriority(n)) gives n back
     * for n from 0 to 3. A null or unknown label gives 0.
     */
    public static int getPriority(String priority) {
        if ("高优先级".equals(priority)) {
            return 3;
        } else if ("中优先级".equals(priority)) {
            return 2;
        } else if ("低优先级".equals(priority)) {
            return 1;
        }
        return 0;
    }

    /**
     * Builds one group per scene, in the order the scene rows come back. Each group holds that
     * scene's habits for the date, filtered by the quota rule, and state is passed both to the
     * habit query and to the done counts.
     */
    public static List<GroupBean> getHabitData(DateBean dateBean, int state) {
        List<GroupBean> groupData = new ArrayList<>();

        for (DataModel model : DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)) {
            // The scene row's value is the key for its habits. Day and week are passed with a
            // trailing comma appended.
            List<ContentModel> contentModels = DBContentUtil.queryHabitDatas(model.getValue(), dateBean.getlTime(), state, dateBean.getDay() + ",", dateBean.getWeek() + ",");
            for (Iterator<ContentModel> iterator = contentModels.iterator(); iterator.hasNext(); ) {
                ContentModel contentModel = iterator.next();
                if ("每周几天".equals(contentModel.getFrequency())) {
                    long lTime = DateUtil.getOneWeekDay(dateBean.getlTime());
                    // The window starts at the week start returned by getOneWeekDay and spans
                    // 1000*60*60*24*7 = 604,800,000 ms. That product is computed in int and fits,
                    // but a span of four weeks (2,419,200,000) would overflow int.
                    int size = DBItemUtil.queryWeekSize(contentModel.getGroupID(), lTime, lTime + 1000 * 60 * 60 * 24 * 7, state);
                    // A habit is dropped once its done count reaches freDay. With freDay 3, the
                    // third completion in the week removes it for the rest of that week.
                    if (size >= contentModel.getFreDay()) {
                        iterator.remove();
                    }
                } else if ("每月几天".equals(contentModel.getFrequency())) {
                    int size = DBItemUtil.queryMonthSize(contentModel.getGroupID(), dateBean.getYear(), dateBean.getMonth(), state);
                    if (size >= contentModel.getFreDay()) {
                        iterator.remove();
                    }
                }
                // Runs for every entry, removed or kept. size() reflects only the removals made so
                // far in this scene.
                LogUtil.i(Config.LOG_CODE, "queryTypeDatas：" + contentModels.size() + "  getFreDay:" + contentModel.getFreDay() + "  getFrequency:" + contentModel.getFrequency() + "  getFreContent:" + contentModel.getFreContent());
            }
            // Scenes whose habits were all removed or that had none are skipped, so every returned
            // group holds at least one habit.
            if (contentModels.isEmpty()) continue;

            // Built after filtering, so the count passed is the number of habits left, not the
            // number the query returned.
            GroupBean data = new GroupBean<>(model.getValue(), contentModels, contentModels.size());
            data.setStrTime(dateBean.getTime());
            data.setlTime(dateBean.getlTime());
            data.setYear(dateBean.getYear());
            data.setWeek(dateBean.getWeek());
            data.setMonth(dateBean.getMonth());
            data.setDay(dateBean.getDay());
            groupData.add(data);
        }

        return groupData;
    }

    /**
     * Unlike the habit list, each remaining to-do becomes its own GroupBean, with that to-do's
     * options as children. The query always gets 2, while state is used only for the done counts.
     */
    public static List<GroupBean> getBacklogData(DateBean dateBean, int state) {
        List<GroupBean> groupData = new ArrayList<>();

        List<ContentModel> contentModels;
        // For the "今天" entry the query uses the current time rather than the DateBean's stored
        // time. The day, week, year and month still come from dateBean.
        if ("今天".equals(dateBean.getDesc())) {
            contentModels = DBContentUtil.queryBacklogDatas(System.currentTimeMillis(), 2, dateBean.getDay() + ",", dateBean.getWeek() + ",");
        } else {
            contentModels = DBContentUtil.queryBacklogDatas(dateBean.getlTime(), 2, dateBean.getDay() + ",", dateBean.getWeek() + ",");
        }
        for (Iterator<ContentModel> iterator = contentModels.iterator(); iterator.hasNext(); ) {
            ContentModel model = iterator.next();
            if ("每周几天".equals(model.getFrequency())) {
                long lTime = DateUtil.getOneWeekDay(dateBean.getlTime());
                // Same 604,800,000 ms window as getHabitData. The count is filtered by the
                // caller's state.
                int size = DBItemUtil.queryWeekSize(model.getGroupID(), lTime, lTime + 1000 * 60 * 60 * 24 * 7, state);
                if (size >= model.getFreDay()) {
                    iterator.remove();
                    // Skips group building for a to-do whose quota is met.
                    continue;
                }
            } else if ("每月几天".equals(model.getFrequency())) {
                int size = DBItemUtil.queryMonthSize(model.getGroupID(), dateBean.getYear(), dateBean.getMonth(), state);
                if (size >= model.getFreDay()) {
                    iterator.remove();
                    continue;
                }
            }
            GroupBean data = new GroupBean<>();
            data.setStrTime(dateBean.getTime());
            data.setlTime(dateBean.getlTime());
            data.setYear(dateBean.getYear());
            data.setWeek(dateBean.getWeek());
            data.setMonth(dateBean.getMonth());
            data.setDay(dateBean.getDay());
            data.setContentModel(model);
            // Options are fetched per to-do by group id, so the cost is one extra query for each
            // to-do kept.
            data.setChildrens(DBOptionUtil.queryNotAll(model.getGroupID()));
            groupData.add(data);
        }
        return groupData;
    }

    /**
     * Answers whether the date has any to-do still due, using the same query and quota rules as
     * getBacklogData. The done counts are fixed at state 2.
     */
    public static boolean isBacklogData(DateBean dateBean) {
        List<ContentModel> contentModels;
        if ("今天".equals(dateBean.getDesc())) {
            contentModels = DBContentUtil.queryBacklogDatas(System.currentTimeMillis(), 2, dateBean.getDay() + ",", dateBean.getWeek() + ",");
        } else {
            contentModels = DBContentUtil.queryBacklogDatas(dateBean.getlTime(), 2, dateBean.getDay() + ",", dateBean.getWeek() + ",");
        }

        for (Iterator<ContentModel> iterator = contentModels.iterator(); iterator.hasNext(); ) {
            ContentModel model = iterator.next();
            if ("每周几天".equals(model.getFrequency())) {
                long lTime = DateUtil.getOneWeekDay(dateBean.getlTime());
                int size = DBItemUtil.queryWeekSize(model.getGroupID(), lTime, lTime + 1000 * 60 * 60 * 24 * 7, 2);
                if (size >= model.getFreDay()) {
                    iterator.remove();
                    continue;
                }
            } else if ("每月几天".equals(model.getFrequency())) {
                int size = DBItemUtil.queryMonthSize(model.getGroupID(), dateBean.getYear(), dateBean.getMonth(), 2);
                if (size >= model.getFreDay()) {
                    iterator.remove();
                    continue;
                }
            }
            // Returns at the first entry that survives the quota checks, so the rest are neither
            // counted nor filtered.
            return true;
        }

        // Reaching here means every entry was removed, or none came back, so the list is empty and
        // this returns false.
        return !contentModels.isEmpty();
    }

    /**
     * True once any scene has a habit still due on the day; a quota habit whose quota is met is
     * passed over for the next entry or scene.
     */
    public static boolean isShowHabitTag(DateBean dateBean) {
        // Stops at the first scene with a due habit. Habit rows are queried with state 1, and the
        // done counts also use 1.
        for (DataModel model : DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)) {
            List<ContentModel> contentModels = DBContentUtil.queryHabitDatas(model.getValue(), dateBean.getlTime(), 1, dateBean.getDay() + ",", dateBean.getWeek() + ",");
            //逐条检查每个场景的数据
            for (ContentModel contentModel : contentModels) {
                if ("每天".equals(contentModel.getFrequency())) {
                    return true;
                } else if ("每月".equals(contentModel.getFrequency())) {
                    return true;
                } else if ("每周".equals(contentModel.getFrequency())) {
                    return true;
                } else if ("每周几天".equals(contentModel.getFrequency())) {
                    long lTime = DateUtil.getOneWeekDay(dateBean.getlTime());
                    // Met quota here only moves on to the next habit. It does not remove it from
                    // the list, so the list stays non-empty for the return below.
                    int size = DBItemUtil.queryWeekSize(contentModel.getGroupID(), lTime, lTime + 1000 * 60 * 60 * 24 * 7, 1);
                    if (size >= contentModel.getFreDay()) {
                        continue;
                    }
                } else if ("每月几天".equals(contentModel.getFrequency())) {
                    int size = DBItemUtil.queryMonthSize(contentModel.getGroupID(), dateBean.getYear(), dateBean.getMonth(), 1);
                    if (size >= contentModel.getFreDay()) {
                        continue;
                    }
                }
                // True for daily, monthly, weekly or unrecognised frequencies, and for a quota
                // habit still under its quota.
                return !contentModels.isEmpty();
            }
        }
        // Reached only when no scene exists or every habit in every scene has met its quota.
        return false;
    }
}
