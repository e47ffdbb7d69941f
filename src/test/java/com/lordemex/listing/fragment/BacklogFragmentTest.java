/*
 * Covers the to-do tab of MainActivity and the AddBacklogActivity screen through taps, popups and
 * RecyclerView rows. setUp seeds the data, opens the main screen and keeps the backlog fragment's
 * content view. Tests add to-dos through addTodo, which fills the icon, the title and the task
 * rows and then saves. They then check the ContentModel, OptionModel and ItemModel rows, the
 * alarms that were set and what the date strip and the list show. The views here are never
 * attached to a window, so layout measures them at 1080 by 1920 pixels before cell or listTexts
 * reads their rows.
 */
package com.lordemex.listing.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.AddBacklogActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.OptionModelDao;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.view.wheel.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The to-do tab, its cards and the add / edit screen, reached from the main screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class BacklogFragmentTest {
    /**
     * Set in setUp with tab index 1 and used to capture the activities that the tab starts.
     */
    private MainActivity main;
    /**
     * The content view of the BacklogFragment that setUp found; it stays null if no such fragment
     * exists.
     */
    private View tab;

    @Before
    public void setUp() {
        TestSupport.agreed();
        AppDataUtil.insertData(); // as WelcomeActivity does before it opens the main screen
        TestSupport.paidUser("u1");
        main = TestSupport.startMain(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BacklogFragment) {
                tab = ((BacklogFragment) f).getContentView();
            }
        }
    }

    @Test
    public void addedTodoShowsOnItsDays() {
        AddBacklogActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_title)).setText("读书");
        // From the last minute of day 9: each strip day is compared at the minute of the hour the
        // strip was built in, so a start at 10 00:00 would miss day 10 in an hour's first minute.
        pickDate(add, R.id.btn_start_time, 9, 23, 59);
        // The end is set to the last minute of day 12, so days 10 to 12 are inside the range.
        pickDate(add, R.id.btn_end_time, 12, 23, 59);
        // Two tasks fill the first two rows of the task list.
        typeTasks(add, "第一章", "第二章");
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        assertTrue(add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Every lookup in this file passes 2 as the second argument to queryTitle.
        ContentModel todo = DBContentUtil.queryTitle("读书", 2);
        assertEquals(2, DBOptionUtil.queryNotAll(todo.getGroupID()).size());
        RecyclerView strip = tab.findViewById(R.id.recycle);
        // Strip cells are zero-based, so day 9 is cell 8: days 9 and 13 must show no dot and days
        // 10 to 12 must show one.
        for (int day = 9; day <= 13; day++) {
            View dot = cell(strip, day - 1).findViewById(R.id.iv_tag);
            assertEquals("day " + day, day >= 10 && day <= 12, dot.getVisibility() == View.VISIBLE);
        }
        // Cell 10 is day 11, inside the range, so the list shows the title and each task padded
        // with three spaces on both sides.
        cell(strip, 10).findViewById(R.id.btn_item1).performClick();
        assertTrue(listTexts().containsAll(Arrays.asList("读书", "   第一章   ", "   第二章   ")));
        // Cell 12 is day 13, past the end, so the to-do is no longer listed.
        cell(strip, 12).findViewById(R.id.btn_item1).performClick();
        assertFalse(listTexts().contains("读书"));
    }

    @Test
    public void tickingTasksMarksThemDoneAndWritesTheDayRecord() {
        long id = addTodo("读书", "第一章", "第二章");
        String today = DateUtil.getDateToString(Calendar.getInstance(), DateUtil.pattern2);

        // Row 0 is the to-do's header and rows 1 and 2 are its tasks; ticking one writes status 1
        // to the day's record and leaves the header unselected.
        row(1).findViewById(R.id.btn_task).performClick();
        assertTrue(((TextView) row(1).findViewById(R.id.tv_name)).isSelected());
        assertEquals(1, DBItemUtil.queryHabitTime(id, today).getTaskStatus());
        assertFalse(row(0).findViewById(R.id.iv_add).isSelected());

        // Once every task is ticked, the tasks and the day's record move to status 3 and the
        // header is selected.
        row(2).findViewById(R.id.btn_task).performClick();
        for (OptionModel task : DBOptionUtil.queryNotAll(id)) {
            assertEquals(3, task.getTaskStatus());
        }
        List<ItemModel> records = DBItemUtil.queryAll(id);
        // Still one record, so the second tick updated the day's record instead of adding another.
        assertEquals(1, records.size());
        assertEquals(3, records.get(0).getTaskStatus());
        assertEquals(2, records.get(0).getType());
        assertTrue(row(0).findViewById(R.id.iv_add).isSelected());

        // Unticking one task takes the day back to status 1.
        row(1).findViewById(R.id.btn_task).performClick();
        assertEquals(1, DBItemUtil.queryHabitTime(id, today).getTaskStatus());
    }

    @Test
    public void deletingTheLastTaskDeletesTheTodo() {
        long id = addTodo("读书", "第一章", "第二章");

        // Deleting the first task leaves one task and keeps the to-do; deleting the one left also
        // removes the to-do.
        deleteRow(1);
        assertEquals(1, DBOptionUtil.queryNotAll(id).size());
        assertTrue(listTexts().contains("读书"));

        deleteRow(1);
        assertNull(DBContentUtil.queryIDData(id));
        assertFalse(listTexts().contains("读书"));
    }

    @Test
    public void editSavesTheChangedTasks() {
        long id = addTodo("读书", "第一章");

        row(1).findViewById(R.id.btn_edit).performClick();
        // The edit screen is captured from main because the list row started it.
        AddBacklogActivity edit = Robolectric.buildActivity(AddBacklogActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("修改待办", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        // typeTasks overwrites row 0, replacing 第一章 with 第三章.
        typeTasks(edit, "第三章");
        edit.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The database must hold exactly [第三章], read in a new session so that no cached row
        // answers.
        assertEquals(Arrays.asList("第三章"), storedTasks(id));
        assertTrue(listTexts().contains("   第三章   "));
    }

    @Test
    public void remindersAreStoredOnceAndOnlyWhenTheTodoIsSaved() {
        AddBacklogActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_title)).setText("读书");
        // The switch turns reminders on, and the 每天 09:00 chip picks a reminder time.
        add.findViewById(R.id.btn_onff).performClick();
        tapChip(add.findViewById(R.id.recycle_time), "每天 09:00");
        add.findViewById(R.id.btn_add).performClick();
        // A save with no task is refused, and the empty table shows that nothing, reminders
        // included, was stored.
        assertEquals("请添加待办事项", ShadowToast.getTextOfLatestToast());
        assertTrue(DBOptionUtil.queryAll().isEmpty());
        typeTasks(add, "第一章");
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();
        long id = DBContentUtil.queryTitle("读书", 2).getGroupID();
        // One reminder row is stored for the new to-do's group.
        assertEquals(1, DBOptionUtil.queryEqAll(id).size());

        // Deselecting the time and leaving keeps it; saving the edit unchanged keeps one reminder.
        AddBacklogActivity edit = openEdit();
        // Tapping the chosen chip deselects it, and cancel leaves without saving.
        tapChip(edit.findViewById(R.id.recycle_time), "每天 09:00");
        edit.findViewById(R.id.cancel).performClick();
        assertEquals(1, DBOptionUtil.queryEqAll(id).size());
        // Saving a fresh edit screen unchanged must keep one reminder row and leave exactly one
        // alarm scheduled.
        openEdit().findViewById(R.id.btn_add).performClick();
        TestSupport.idle();
        assertEquals(1, DBOptionUtil.queryEqAll(id).size());
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
    }

    @Test
    public void reminderSwitchSchedulesNoTaskRows() {
        addTodo("读书", "第一章");
        // Turning the switch on in the edit screen without saving schedules no alarm.
        openEdit().findViewById(R.id.btn_onff).performClick();
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
    }

    @Test
    public void switchingToDaysPerWeekSavesTheChosenCount() {
        AddBacklogActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_title)).setText("读书");
        typeTasks(add, "第一章");
        // Picks 每周 and the 周一 chip, then changes to 每周几天 and the chip "3"; the stored freDay must
        // be 3.
        pickFrequency(add, 2); // 每周
        tapChip(add.findViewById(R.id.recycle_frequency), "周一");
        pickFrequency(add, 3); // 每周几天
        tapChip(add.findViewById(R.id.recycle_frequency), "3");
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        assertEquals(3, DBContentUtil.queryTitle("读书", 2).getFreDay());
        assertTrue(listTexts().contains("读书"));
    }

    @Test
    public void emptyTitleOrNoTaskIsRefused() {
        AddBacklogActivity add = openAdd();
        pickIcon(add);
        // An empty title is refused before the task check, so the title message comes first.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入待办名称", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.ed_title)).setText("读书");
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请添加待办事项", ShadowToast.getTextOfLatestToast());

        // After both refusals the screen stays open and no to-do is stored.
        assertFalse(add.isFinishing());
        assertTrue(DBContentUtil.queryAll(2).isEmpty());
    }

    @Test
    public void pickersKeepTheirOwnValuesAndPriorityOpensAfterFrequency() {
        AddBacklogActivity add = openAdd();
        TextView start = add.findViewById(R.id.tv_start_time);
        TextView end = add.findViewById(R.id.tv_end_time);
        // The starting texts are kept so the checks below can see whether confirming changed them.
        String startText = start.getText().toString();
        String endText = end.getText().toString();

        // Confirming an unmoved end wheel keeps the end, and then the start keeps the start.
        confirmPopup(add, R.id.btn_end_time, R.id.btn_sure);
        assertEquals(endText, end.getText().toString());
        confirmPopup(add, R.id.btn_start_time, R.id.btn_sure);
        assertEquals(startText, start.getText().toString());

        // The frequency popup leaves its index at 每月几天 (row 5); the priority popup has 4 rows.
        add.findViewById(R.id.btn_frequency).performClick();
        ListView rows = latestPopup().findViewById(R.id.list_view);
        layout(rows);
        rows.getChildAt(5).findViewById(R.id.btn_select).performClick();
        latestPopup().findViewById(R.id.btn_ok).performClick();
        assertEquals("每月几天", ((TextView) add.findViewById(R.id.tv_frequency)).getText().toString());
        // The priority popup, opened right after, is confirmed without a choice and shows 高优先级,
        // not a value taken from row 5.
        confirmPopup(add, R.id.btn_sort, R.id.btn_ok);
        assertEquals("高优先级", ((TextView) add.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void monthArrowsStepOneMonthAndShowTheDayTheyKeep() {
        addTodo("读书", "第一章");
        assertTrue(listTexts().contains("读书"));
        TextView date = tab.findViewById(R.id.tv_date);
        // One month ahead, the to-do added today is not listed.
        tab.findViewById(R.id.btn_right).performClick();
        assertFalse(listTexts().contains("读书"));

        // Steps forward until January, possibly into the next year; the loop has no limit of its
        // own.
        while (!date.getText().toString().startsWith("01月")) {
            tab.findViewById(R.id.btn_right).performClick();
        }
        // "01月/" is four characters, so substring(4) leaves the year.
        String year = date.getText().toString().substring(4);
        RecyclerView strip = tab.findViewById(R.id.recycle);
        // Cell 30 is the 31st of January.
        cell(strip, 30).findViewById(R.id.btn_item1).performClick();

        tab.findViewById(R.id.btn_right).performClick();
        assertEquals("02月/" + year, date.getText().toString());
        // February's last index is computed once, as 27 in a 28-day February.
        int last = strip.getAdapter().getItemCount() - 1;
        assertTrue(cell(strip, last).findViewById(R.id.btn_item1).isSelected());

        tab.findViewById(R.id.btn_right).performClick();
        assertEquals("03月/" + year, date.getText().toString());
        // In March the same cell, day 28 with that February, stays selected: the day taken down to
        // fit February is kept, not set back to 31.
        assertTrue(cell(strip, last).findViewById(R.id.btn_item1).isSelected());
        tab.findViewById(R.id.btn_left).performClick();
        tab.findViewById(R.id.btn_left).performClick();
        assertEquals("01月/" + year, date.getText().toString());
        assertTrue(cell(strip, last).findViewById(R.id.btn_item1).isSelected());
    }

    private AddBacklogActivity openAdd() {
        tab.findViewById(R.id.btn_add).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AddBacklogActivity.class, intent).setup().get();
    }

    /** A to-do from now to the same time tomorrow, added through the screen; returns its group id. */
    private long addTodo(String title, String... tasks) {
        AddBacklogActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_title)).setText(title);
        typeTasks(add, tasks);
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();
        // The group id is read back through the title, so titles must be unique within a test.
        return DBContentUtil.queryTitle(title, 2).getGroupID();
    }

    /** The edit screen of the to-do listed first on the tab. */
    private AddBacklogActivity openEdit() {
        // Row 1 is the first task of the first to-do; its edit button opens that to-do.
        row(1).findViewById(R.id.btn_edit).performClick();
        return Robolectric.buildActivity(AddBacklogActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static void tapChip(RecyclerView chips, String text) {
        // The chips are laid out first so their rows exist; the first chip whose text matches is
        // clicked.
        layout(chips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.tv_name);
            if (text.equals(chip.getText().toString())) {
                chip.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** Picks the frequency popup's row (0 关闭, 1 每天, 2 每周, 3 每周几天, ...) and confirms. */
    private static void pickFrequency(AddBacklogActivity add, int row) {
        add.findViewById(R.id.btn_frequency).performClick();
        ListView rows = latestPopup().findViewById(R.id.list_view);
        // The popup's ListView has no children until it is laid out.
        layout(rows);
        rows.getChildAt(row).findViewById(R.id.btn_select).performClick();
        latestPopup().findViewById(R.id.btn_ok).performClick();
    }

    private static void pickIcon(AddBacklogActivity add) {
        add.findViewById(R.id.iv_icon).performClick();
        // Idling runs pending main-looper work before the popup's rows are read.
        TestSupport.idle();
        RecyclerView icons = latestPopup().findViewById(R.id.recycler_view);
        icons.getChildAt(1).performClick(); // the first icon under the first group's header
    }

    private static void typeTasks(AddBacklogActivity add, String... tasks) {
        RecyclerView rows = add.findViewById(R.id.recycle_task);
        // Fills the first tasks.length rows, which must already exist in the task list; there is
        // no check for that.
        for (int i = 0; i < tasks.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.ed_task)).setText(tasks[i]);
        }
    }

    /** Sets the day (of the shown month), hour and minute on the date wheel and confirms. */
    private static void pickDate(AddBacklogActivity add, int button, int day, int hour, int minute) {
        add.findViewById(button).performClick();
        // Wheel children 2 to 4 are set; the earlier children keep their values.
        ViewGroup wheel = latestPopup().findViewById(R.id.start_time);
        ((PickerView) wheel.getChildAt(2)).setSelectedItemPosition(day - 1);
        ((PickerView) wheel.getChildAt(3)).setSelectedItemPosition(hour);
        ((PickerView) wheel.getChildAt(4)).setSelectedItemPosition(minute);
        latestPopup().findViewById(R.id.btn_sure).performClick();
    }

    private static void confirmPopup(AddBacklogActivity add, int button, int ok) {
        // Opens the popup and confirms it without moving anything.
        add.findViewById(button).performClick();
        latestPopup().findViewById(ok).performClick();
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private void deleteRow(int position) {
        // btn_right on the latest dialog confirms the delete, and idle lets the list refresh.
        row(position).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestSupport.idle();
    }

    /** The task texts as the database holds them, read in a new session (the app's session caches its rows). */
    private static List<String> storedTasks(long id) {
        // Opens the "option-db" database with its own helper, so the rows come from storage and
        // not from the app's session.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "option-db", null)
                .getReadableDatabase();
        List<String> texts = new ArrayList<>();
        for (OptionModel task : new DaoMaster(db).newSession().getOptionModelDao().queryBuilder()
                .where(OptionModelDao.Properties.GroupID.eq(id)).list()) {
            texts.add(task.getContent());
        }
        return texts;
    }

    /** Row of the to-do list (header 0, its tasks after it), laid out at a phone's size. */
    private View row(int position) {
        // The to-do list at recycler2, laid out through cell.
        return cell(tab.findViewById(R.id.recycler2), position);
    }

    private List<String> listTexts() {
        RecyclerView list = tab.findViewById(R.id.recycler2);
        // Only rows that fit within the 1920-pixel height are created, so texts further down the
        // list are not collected.
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(TestSupport.texts(list.getChildAt(i)));
        }
        return texts;
    }

    private static View cell(RecyclerView list, int position) {
        // Scrolls first so the position is laid out; otherwise findViewHolderForAdapterPosition
        // returns null and the call throws.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View list) {
        // An exact 1080 by 1920 pixel size, the same in both directions for every list these tests
        // lay out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
