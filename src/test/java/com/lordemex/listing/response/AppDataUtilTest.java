/*
 * Tests AppDataUtil against the Robolectric database. It covers the default seed, and which habits
 * getHabitData lists on a day of a month strip built by DateUtil.getAllDay. Each habit test
 * inserts a ContentModel habit and ItemModel check-ins shaped as the app writes them, then queries
 * one day of the strip.
 */
package com.lordemex.listing.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppDataUtilTest {

    // 2024-03: the strip of that month, as HomeFragment builds it (index = day - 1).
    private List<DateBean> march;

    @Before
    public void setUp() {
        // The strip is built around day 13 at 10:00, so index i holds day i + 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 13, 10, 0);
        march = DateUtil.getAllDay(calendar);
    }

    @Test
    public void insertDataSeedsTheDefaultsOnce() {
        AppDataUtil.insertData();

        Map<Integer, Integer> counts = new HashMap<>();
        for (DataModel model : DBUtil.queryAll()) {
            counts.merge(model.getType(), 1, Integer::sum);
        }
        // The expected row count for each DataModel type. The counts add up to 180:
        // 16+8+5+4+4+4+52+2+31+5+43+1+5.
        int[][] expected = {{AppDataUtil.INT_KEY_COLOR, 16}, {AppDataUtil.INT_KEY_CYCLE, 8},
                {AppDataUtil.INT_KEY_FREQUENCY, 5}, {AppDataUtil.INT_KEY_PRIORITY, 4}, {AppDataUtil.INT_KEY_SORT, 4},
                {AppDataUtil.INT_ICON_TITLE, 4}, {AppDataUtil.INT_ICON_ICON, 52}, {AppDataUtil.INT_IMG_TITLE, 2},
                {AppDataUtil.INT_IMG_ICON, 31}, {AppDataUtil.INT_PIC_TITLE, 5}, {AppDataUtil.INT_PIC_ICON, 43},
                {AppDataUtil.INT_KEY_TIME, 1}, {AppDataUtil.INT_KEY_SCENE, 5}};
        for (int[] e : expected) {
            assertEquals("type 0x" + Integer.toHexString(e[0]), e[1], (int) counts.get(e[0]));
        }
        // No type outside this table was seeded.
        assertEquals(expected.length, counts.size());
        List<FocusModel> focus = DBFocusUtil.queryAll();
        assertEquals(1, focus.size());
        assertEquals("开始第一个番茄钟", focus.get(0).getTitle());
        assertEquals(30, focus.get(0).getDuration());

        // A second call adds nothing: there are still 180 rows and one focus entry.
        AppDataUtil.insertData();

        assertEquals(180, DBUtil.queryAll().size());
        assertEquals(1, DBFocusUtil.queryAll().size());
    }

    @Test
    public void monthlyHabitShowsOnItsDayOnly() {
        AppDataUtil.insertData();
        ContentModel habit = habit("每月");
        // "15," names day 15, so index 14 lists the habit, while index 4, day 5, lists nothing.
        habit.setFreContent("15,");
        DBContentUtil.insertData(habit);

        assertEquals(1, AppDataUtil.getHabitData(march.get(14), 1).size());
        assertTrue(AppDataUtil.getHabitData(march.get(4), 1).isEmpty());
    }

    @Test
    public void weeklyQuotaHabitIsDroppedOnceItsDaysAreDone() {
        AppDataUtil.insertData();
        ContentModel habit = habit("每周几天");
        // The habit has a quota of two days a week and is looked at on day 13, index 12.
        habit.setFreDay(2);
        DBContentUtil.insertData(habit);
        DateBean wednesday = march.get(12);

        // One check-in on day 11 leaves one of the two days open, so the habit still shows on day
        // 13. A second check-in on day 12 meets the quota and drops it.
        checkIn(habit, march.get(10));
        assertEquals(1, AppDataUtil.getHabitData(wednesday, 1).size());

        checkIn(habit, march.get(11));
        assertTrue(AppDataUtil.getHabitData(wednesday, 1).isEmpty());
    }

    @Test
    public void dayTagShowsForADailyHabitOfALaterSceneBehindAMetQuota() {
        AppDataUtil.insertData();
        List<DataModel> scenes = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE);
        // The quota habit sits in the first seeded scene, and its one-day quota is met by the
        // check-in on day 12. The daily habit sits in the second scene. On day 13 the quota habit
        // is dropped, yet the day tag must still show for the daily habit behind it.
        ContentModel quota = habit("每周几天");
        quota.setSceneName(scenes.get(0).getValue());
        quota.setFreDay(1);
        DBContentUtil.insertData(quota);
        ContentModel daily = habit("每天");
        daily.setSceneName(scenes.get(1).getValue());
        DBContentUtil.insertData(daily);
        checkIn(quota, march.get(11));

        assertTrue(AppDataUtil.isShowHabitTag(march.get(12)));
    }

    private static ContentModel habit(String frequency) {
        ContentModel habit = new ContentModel();
        // nanoTime gives each habit its own group id, which its check-ins reuse. A start of 0 and
        // an end of Long.MAX_VALUE keep every strip day inside the habit's range.
        habit.setGroupID(System.nanoTime());
        habit.setType(1);
        habit.setTitle("阅读");
        habit.setSceneName("早上");
        habit.setFrequency(frequency);
        habit.setTotalProgress(1);
        habit.setStartLTime(0);
        habit.setEndLTime(Long.MAX_VALUE);
        return habit;
    }

    // The record GroupedHabitAdapter writes when the habit is ticked on that day.
    private static void checkIn(ContentModel habit, DateBean day) {
        // The record is keyed by the habit's group id and scene, and takes the day's time, year,
        // month, day and week from the strip.
        DBItemUtil.insertData(new ItemModel(habit.getGroupID(), System.currentTimeMillis(), "", habit.getSceneName(),
                day.getTime(), day.getlTime(), 1, 3, day.getYear(), day.getMonth(), day.getDay(), 1,
                habit.getTitle(), day.getWeek(), habit.getIcon()));
    }
}
