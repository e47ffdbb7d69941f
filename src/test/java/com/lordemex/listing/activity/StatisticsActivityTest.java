/*
 * Checks the habit, to-do and focus statistics screens against records written straight into the
 * database the way the tabs write them. setUp runs first: it marks consent as given, inserts the
 * app's seed data, then moves three of the four date fields away from today. Each test writes
 * content and item rows, taps the tab's statistics button, and builds the activity that tap
 * started. It then reads the three totals, the chart bars (through reflection) and the list rows,
 * switching between week, month and year and stepping with the arrows; every click is followed by
 * an idle so posted updates land before the assertions.
 */
package com.lordemex.listing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.chart.entity.ChartEntity;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.fragment.BacklogFragment;
import com.lordemex.listing.fragment.FocusFragment;
import com.lordemex.listing.fragment.HomeFragment;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The three statistics screens, opened from their tab's statistics button, against records
 * written as the app writes them: today, another day of this month outside this week, a day of
 * last year (and, for to-dos, a day of another month of this year).
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    /**
     * Each calendar starts at the current instant; setUp leaves this one as is and moves the other
     * three.
     */
    private final Calendar today = Calendar.getInstance();
    private final Calendar otherDay = Calendar.getInstance();
    private final Calendar otherMonth = Calendar.getInstance();
    private final Calendar lastYear = Calendar.getInstance();

    @Before
    public void setUp() {
        TestSupport.agreed();
        AppDataUtil.insertData();
        // Day 1 of the month when it falls before this week's Monday, else the month's last day.
        int sinceMonday = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (dow+5)%7 gives Monday=0 and Sunday=6.
        // On Wednesday the 10th, sinceMonday is 2 and Monday is the 8th; 8>1 picks day 1. On
        // Wednesday the 1st, 1-2=-1 is not above 1, so the month's last day is used, which is
        // after this week.
        otherDay.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) - sinceMonday > 1
                ? 1 : today.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Day 1 exists in every month, so setting the month below never rolls the date into the
        // month after.
        otherMonth.set(Calendar.DAY_OF_MONTH, 1);
        // January unless today is in January, then February; either way the day stays in this year
        // but outside this month.
        otherMonth.set(Calendar.MONTH, today.get(Calendar.MONTH) == 0 ? 1 : 0);
        // The same date one year earlier, so it falls outside any week, month or year shown by
        // default.
        lastYear.add(Calendar.YEAR, -1);
    }

    @Test
    public void habitWeekAndMonthMatchTheCheckIns() {
        // Both titles are habits (type 1); their group IDs are the title hashes that record() also
        // uses.
        content(1, "跑步", "icon_1");
        content(1, "阅读", "icon_2");
        // The only record written with content, so list_item2 below has exactly one row, dated
        // today.
        record(today, 1, "跑步", "icon_1", 1, 3, "坚持");
        record(today, 1, "阅读", "icon_2", 1, 0, "");
        record(otherDay, 1, "跑步", "icon_1", 1, 0, "");
        record(lastYear, 1, "跑步", "icon_1", 1, 0, "");

        Activity a = open(TestSupport.startMain(0), HomeFragment.class, StatisticsHabitActivity.class);
        // Month: the bars and totals cover the year, the shares and rows the month.
        assertEquals(Arrays.asList("3", "2", "1"), totals(a));
        // This month holds three of the records (two today, one otherDay), so its bar is 3.
        assertEquals(Arrays.asList(monthLabel() + "=3"), bars(a));
        // Of this month's three records 跑步 has two (66.67%) and 阅读 one (33.33%); the last-year
        // record is left out.
        assertEquals(Arrays.asList("跑步  66.67% 2天", "阅读  33.33% 1天"), rows(a, R.id.list_item1));
        assertEquals(Arrays.asList("坚持 " + DateUtil.getDateToString(today, DateUtil.pattern2)), rows(a, R.id.list_item2));

        click(a, R.id.btn_week);
        // Only today's two records are in this week, so the bar is 2 and each habit has a 50%
        // share.
        assertEquals(Arrays.asList("2", "2", "1"), totals(a));
        assertEquals(Arrays.asList(weekLabel() + "=2"), bars(a));
        assertEquals(Arrays.asList("跑步  50.00% 1天", "阅读  50.00% 1天"), rows(a, R.id.list_item1));

        click(a, R.id.btn_year);
        assertEquals("4", ((TextView) a.findViewById(R.id.tv_text1)).getText().toString());
        // Every record of this year falls in this month, so the year's shares match the month's.
        assertEquals(Arrays.asList("跑步  66.67% 2天", "阅读  33.33% 1天"), rows(a, R.id.list_item1));
    }

    @Test
    public void habitMonthArrowFromAMonthsLastDaysStepsOneMonth() {
        // No records are written here; the test only checks which month the screen's date moves
        // to.
        Activity a = open(TestSupport.startMain(0), HomeFragment.class, StatisticsHabitActivity.class);
        // Week steps from today to a day the next month lacks (e.g. the 31st before a 30-day month).
        click(a, R.id.btn_week);
        // day follows the screen's date one week per click; next is always day 1 of the month
        // after day.
        Calendar day = (Calendar) today.clone();
        Calendar next = (Calendar) today.clone();
        do {
            click(a, R.id.btn_right);
            day.add(Calendar.DATE, 7);
            next.setTimeInMillis(day.getTimeInMillis());
            next.set(Calendar.DAY_OF_MONTH, 1);
            next.add(Calendar.MONTH, 1);
        } while (day.get(Calendar.DAY_OF_MONTH) <= next.getActualMaximum(Calendar.DAY_OF_MONTH));
        click(a, R.id.btn_moth);
        // One month step from that late day must land on the next month, not skip past it.
        click(a, R.id.btn_right);
        assertEquals(DateUtil.getDateToString(next, DateUtil.pattern5),
                ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void backlogWeekAndMonthMatchTheTicks() {
        // Type 2 marks these as to-dos.
        content(2, "买菜", "icon_3");
        content(2, "交电费", "icon_4");
        // Status 3 counts as done in the totals below; 交电费 is written with status 1 and so is not
        // done.
        record(today, 2, "买菜", "icon_3", 1, 3, "");
        record(today, 2, "交电费", "icon_4", 1, 1, "");
        record(otherDay, 2, "买菜", "icon_3", 1, 3, "");
        record(otherMonth, 2, "买菜", "icon_3", 1, 3, "");
        record(lastYear, 2, "买菜", "icon_3", 1, 3, "");

        Activity a = open(TestSupport.startMain(1), BacklogFragment.class, StatisticsBacklogActivity.class);
        // Month: records, done and the rate over the year; shares and rows over the month.
        assertEquals(Arrays.asList("4", "3", "75.00%"), totals(a));
        // This month has 买菜 twice and 交电费 once, so 66.67% and 33.33%; otherMonth and lastYear are
        // excluded.
        assertEquals(Arrays.asList("买菜  66.67% 2天", "交电费  33.33% 1天"), rows(a, R.id.list_item1));

        click(a, R.id.btn_week);
        // This week has today's two records, one of them done: 1/2 = 50.00%.
        assertEquals(Arrays.asList("2", "1", "50.00%"), totals(a));
        assertEquals(Arrays.asList(weekLabel() + "=2"), bars(a));
        assertEquals(Arrays.asList("买菜  50.00% 1天", "交电费  50.00% 1天"), rows(a, R.id.list_item1));
    }

    @Test
    public void backlogMonthArrowsStepOneMonthFromAThirtyFirst() {
        Activity a = open(TestSupport.startMain(1), BacklogFragment.class, StatisticsBacklogActivity.class);
        TextView date = a.findViewById(R.id.tv_date);
        // The week arrows move the screen's day a week at a time, here up to a 31st.
        click(a, R.id.btn_week);
        // Each right click moves the shown date seven days, so a 31st is reached within a few
        // months.
        while (!date.getText().toString().endsWith("31日")) {
            click(a, R.id.btn_right);
        }
        String day = date.getText().toString();
        // Reads the year from the first four characters and the month from the two after the
        // separator, as day 1 of that month (Calendar months are 0-based).
        Calendar month = new GregorianCalendar(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, 1);

        click(a, R.id.btn_moth);
        // E.g. from 31 January the screen must show February, not March.
        click(a, R.id.btn_right);
        month.add(Calendar.MONTH, 1);
        assertEquals(DateUtil.getDateToString(month, DateUtil.pattern5), date.getText().toString());
        click(a, R.id.btn_left);
        click(a, R.id.btn_left);
        // Two steps back from the month after leaves one month before the 31st's month, e.g. from
        // February back to December of the year before.
        month.add(Calendar.MONTH, -2);
        assertEquals(DateUtil.getDateToString(month, DateUtil.pattern5), date.getText().toString());
    }

    @Test
    public void focusWeekAndMonthMatchTheFocusTime() {
        DBFocusUtil.insertData(new FocusModel(1L, 1L, "读书", "icon_5", "#F6CC46", 25, 0, 0, 0, 0, 0, 0, 0, 4, false, false));
        DBFocusUtil.insertData(new FocusModel(2L, 2L, "写作", "icon_6", "#F6CC46", 25, 0, 0, 0, 0, 0, 0, 0, 4, false, false));
        // Progress holds the focus time; the totals below format sums of these values with
        // DateUtil.getTime.
        record(today, 3, "读书", "icon_5", 1500, 0, "");
        record(today, 3, "写作", "icon_6", 600, 0, "");
        record(otherDay, 3, "读书", "icon_5", 3000, 0, "");
        record(lastYear, 3, "读书", "icon_5", 999, 0, "");

        Activity a = open(TestSupport.startMain(2), FocusFragment.class, StatisticsFocusActivity.class);
        // Month: total time, active days and the daily average over the month.
        assertEquals(Arrays.asList(DateUtil.getTime(5100), "2", DateUtil.getTime(2550)), totals(a));
        assertEquals(Arrays.asList(monthLabel() + "=3"), bars(a));
        // Rows sort by their text, so 写作 comes before 读书; 读书 has two of the month's three records.
        assertEquals(Arrays.asList("写作  33.33% 1天", "读书  66.67% 2天"), rows(a, R.id.list_item1));

        click(a, R.id.btn_week);
        // This week holds only today: 1500+600 = 2100 on one day, which is also the average.
        assertEquals(Arrays.asList(DateUtil.getTime(2100), "1", DateUtil.getTime(2100)), totals(a));
        assertEquals(Arrays.asList(weekLabel() + "=2"), bars(a));
        assertEquals(Arrays.asList("写作  50.00% 1天", "读书  50.00% 1天"), rows(a, R.id.list_item1));
    }

    @Test
    public void focusMonthAndYearTotalsCoverOnlyTheShownPeriod() {
        DBFocusUtil.insertData(new FocusModel(1L, 1L, "读书", "icon_5", "#F6CC46", 25, 0, 0, 0, 0, 0, 0, 0, 4, false, false));
        record(today, 3, "读书", "icon_5", 1500, 0, "");
        // otherMonth lies in this year but not this month, so it counts only in the year view.
        record(otherMonth, 3, "读书", "icon_5", 600, 0, "");
        record(lastYear, 3, "读书", "icon_5", 999, 0, "");

        Activity a = open(TestSupport.startMain(2), FocusFragment.class, StatisticsFocusActivity.class);
        // The month view holds only today's 1500 on one day; 600 and 999 are outside it.
        assertEquals(Arrays.asList(DateUtil.getTime(1500), "1", DateUtil.getTime(1500)), totals(a));

        click(a, R.id.btn_year);
        // The year adds otherMonth: 1500+600 = 2100 over two days, an average of 1050; last year's
        // 999 is still excluded.
        assertEquals(Arrays.asList(DateUtil.getTime(2100), "2", DateUtil.getTime(1050)), totals(a));
    }

    @Test
    public void checkInOnTheTabRefreshesTheOpenStatistics() {
        ContentModel habit = content(1, "跑步", "icon_1");
        habit.setSceneName("早上");
        habit.setFrequency("每天");
        // A start of 0 and an end of Long.MAX_VALUE give a range that contains any time.
        habit.setTotalProgress(2);
        habit.setColor("#F6CC46");
        habit.setStartLTime(0);
        habit.setEndLTime(Long.MAX_VALUE);
        // The changes are written back so the tab reads the filled-in habit.
        DBContentUtil.updateData(habit);
        MainActivity main = TestSupport.startMain(0);
        Activity a = open(main, HomeFragment.class, StatisticsHabitActivity.class);
        // Nothing has been checked in yet, so all three totals are zero.
        assertEquals(Arrays.asList("0", "0", "0"), totals(a));

        // The tab's list, laid out at a phone's size, taps its habit row once.
        View list = fragment(main, HomeFragment.class).getView().findViewById(R.id.recycler2);
        // The list only creates and binds its rows after a measure and layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Finds the first row's rl_view, i.e. the only habit row.
        list.findViewById(R.id.rl_view).performClick();
        TestSupport.idle();

        // The tap wrote one item with status 1.
        assertEquals(1, DBItemUtil.queryStatus(1).size());
        // The statistics screen was built before the tap and is not rebuilt, so these values show
        // it picked up the new record while open.
        assertEquals(Arrays.asList("1", "1", "0"), totals(a));
        assertEquals(Arrays.asList("跑步  100.00% 1天"), rows(a, R.id.list_item1));
    }

    /**
     * The group ID is the title's hashCode, the same number record() writes for that name, which
     * links a habit or to-do to its records.
     */
    private static ContentModel content(int type, String title, String icon) {
        ContentModel model = new ContentModel();
        model.setGroupID(title.hashCode());
        model.setType(type);
        model.setTitle(title);
        model.setIcon(icon);
        DBContentUtil.insertData(model);
        return model;
    }

    /** A day's record as the tabs write it: the day at 00:30, its date fields and week label. */
    private static void record(Calendar day, int type, String name, String icon, int progress, int status, String content) {
        // Works on a copy so the shared calendar fields are not moved to 00:30.
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 30);
        // The record's time and date fields come from the day at 00:30, while
        // System.currentTimeMillis() is the moment of insertion; the month is Calendar's 0-based
        // value.
        DBItemUtil.insertData(new ItemModel(name.hashCode(), System.currentTimeMillis(), content, "",
                DateUtil.getDateToString(c, DateUtil.pattern2), c.getTimeInMillis(), progress, status,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), type, name,
                DateUtil.getWeek(c.get(Calendar.DAY_OF_WEEK)), icon));
    }

    /**
     * Returns the first fragment of the given class among the main activity's fragments.
     */
    private static Fragment fragment(MainActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        // Fails the test, naming the class, when the tab is not attached.
        throw new AssertionError(cls);
    }

    /** Taps the tab's statistics button and starts the screen it asks for. */
    private static Activity open(MainActivity main, Class<?> tab, Class<? extends Activity> screen) {
        fragment(main, tab).getView().findViewById(R.id.btn_data).performClick();
        // Takes the intent the click started off Robolectric's queue, so a later call sees only
        // later starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the started intent so the screen receives whatever extras the tab put in it.
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work the screen posted while loading, so its views hold data before any assertion.
        TestSupport.idle();
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets the work posted by the click finish before the caller reads the views.
        TestSupport.idle();
    }

    /**
     * Returns the texts of tv_text1, tv_text2 and tv_text3, in that order.
     */
    private static List<String> totals(Activity a) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tv_text1, R.id.tv_text2, R.id.tv_text3}) {
            out.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The list's rows, each as its texts joined, sorted. */
    private static List<String> rows(Activity a, int id) {
        ViewGroup list = a.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", TestSupport.texts(list.getChildAt(i))));
        }
        // Sorting makes the assertions independent of the list's row order.
        Collections.sort(out);
        return out;
    }

    /** The chart's bars that are not empty, as "label=value". */
    @SuppressWarnings("unchecked")
    private static List<String> bars(Activity a) {
        try {
            // The chart's bar list sits in the private field data, so it is read through
            // reflection.
            Field field = BarChart.class.getDeclaredField("data");
            field.setAccessible(true);
            List<String> out = new ArrayList<>();
            for (ChartEntity e : (List<ChartEntity>) field.get(a.findViewById(R.id.chart))) {
                // Bars with a value of zero are skipped, so only periods holding records are
                // compared.
                if (e.getyValue() > 0) {
                    // The value is cut to an int, e.g. 3.0 becomes "3".
                    out.add(e.getxLabel() + "=" + e.getyValue().intValue());
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of passing silently.
            throw new AssertionError(e);
        }
    }

    private String monthLabel() {
        // Calendar months are 0-based, so March gives 2+1 and "3月", the label of this month's bar.
        return (today.get(Calendar.MONTH) + 1) + "月";
    }

    private String weekLabel() {
        // Uses the same DateUtil.getWeek mapping that record() writes, giving today's bar label.
        return DateUtil.getWeek(today.get(Calendar.DAY_OF_WEEK));
    }
}
