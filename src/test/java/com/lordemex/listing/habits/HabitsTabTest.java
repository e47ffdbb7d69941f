/*
 * Drives the habits tab the way a user would. MainActivity is opened on its first tab and the
 * HomeFragment's view is found. The add/edit screen is built from the intent that the tab's
 * buttons start, and popups and dialogs are reached through Robolectric's latest popup window and
 * ShadowDialog. Results are checked both on screen, through TestSupport.texts, and in the
 * database, through the DBContentUtil, DBItemUtil and DBOptionUtil queries. The fields main and
 * home are filled by startHome, which every test calls, directly or through openAdd, before any
 * helper that reads them.
 */
package com.lordemex.listing.habits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.AddHabitActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.fragment.HomeFragment;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.view.wheel.PickerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The habits tab as a user reaches it: MainActivity's first tab, its list, and the add screen behind 添加. */
@RunWith(RobolectricTestRunner.class)
public class HabitsTabTest {

    /**
     * Set by startHome. tearDown reads it to unregister fragments, and the tests read it to
     * capture the intents it starts.
     */
    private MainActivity main;
    /**
     * The HomeFragment's content view. It stays null if no HomeFragment is found among the main
     * screen's fragments.
     */
    private View home;

    @Before
    public void setUp() {
        TestSupport.agreed();
        TestSupport.paidUser("u1");
        // Scenes and icons must be seeded before any screen opens, because the popups and
        // seedHabit read them.
        AppDataUtil.insertData();
    }

    @After
    public void tearDown() {
        // PopWindowUtil and DialogUtil keep their last popup/dialog in static fields: one left open
        // by a failed step would keep the next test's from opening.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null) {
            popup.dismiss();
        }
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The tab's fragments stay registered on the process-wide EventBus unless taken off here.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments that are currently registered are taken off the bus.
            if (EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().unregister(f);
            }
        }
    }

    @Test
    public void addedHabitShowsOnItsDaysOnly() {
        AddHabitActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_habit)).setText("读书");
        // Start: the 15th of next month, picked at 15:00 (the habit must still start at that day's 00:00).
        Calendar next = Calendar.getInstance();
        // Calendar.add carries the change into the next year when needed, so the year pick below
        // is read from the same calendar.
        next.add(Calendar.MONTH, 1);
        add.findViewById(R.id.btn_start_time).performClick();
        TestSupport.idle();
        ViewGroup wheels = popup().findViewById(R.id.start_time);
        // The four wheels are year, month, day and hour. The picks assume each wheel starts at the
        // year 2000, month index 0, day 1 and hour 0, so 14 picks the 15th and 15 picks 15:00.
        // Calendar.MONTH is already zero-based.
        int[] picks = {next.get(Calendar.YEAR) - 2000, next.get(Calendar.MONTH), 14, 15};
        for (int i = 0; i < picks.length; i++) {
            ((PickerView) wheels.getChildAt(i)).setSelectedItemPosition(picks[i]);
        }
        popup().findViewById(R.id.btn_sure).performClick();
        // 每月, on the 15th.
        pickFrequency(add, "每月");
        RecyclerView days = add.findViewById(R.id.recycle_frequency);
        // Under the monthly type, position 14 is the 15th.
        holder(days, 14).itemView.findViewById(R.id.tv_name).performClick();

        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // A main screen opened after the add: each strip day is compared at the time of day the strip
        // was built, which must not be before the start's 00:00 plus the seconds it keeps.
        startHome();
        // Moves the strip to next month, where the start day falls.
        home.findViewById(R.id.btn_right).performClick();
        TestSupport.idle();
        // Strip positions are day minus one, so this selects the 15th and the next step selects
        // the 16th.
        pickDay(14);
        assertTrue(TestSupport.texts(home).contains("读书"));
        pickDay(15);
        assertFalse(TestSupport.texts(home).contains("读书"));
    }

    @Test
    public void meTabFirstOpenedAfterAnAddCountsTheNewHabit() {
        AddHabitActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_habit)).setText("读书");
        pickFrequency(add, "每天");
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(3).performClick();
        TestSupport.idle();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_habit)).getText().toString());
    }

    @Test
    public void checkInCountsAndReachingTheTargetSavesTheDoneRecord() {
        // Target of 2: the first tap only counts, and the second tap reaches the target.
        ContentModel habit = seedHabit("喝水", 2);
        startHome();
        // Row 1 of the list holds the seeded habit.
        holder(list(), 1).itemView.findViewById(R.id.rl_view).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.texts(home).contains("1/2次数"));
        // The tap alone already writes a progress record with progress 1.
        assertEquals(1, DBItemUtil.queryAll(habit.getGroupID()).get(0).getProgress());

        holder(list(), 1).itemView.findViewById(R.id.rl_view).performClick();
        // Reaching the target opens a note dialog instead of saving straight away.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("八杯");
        dialog.findViewById(R.id.btn_ok).performClick();
        TestSupport.idle();

        List<ItemModel> records = DBItemUtil.queryAll(habit.getGroupID());
        // Still one record: the second tap updated the same record instead of adding another.
        assertEquals(1, records.size());
        assertEquals(2, records.get(0).getProgress());
        // Status 3 is the value a finished record is expected to carry.
        assertEquals(3, records.get(0).getTaskStatus());
        assertEquals("八杯", records.get(0).getContent());
        assertTrue(TestSupport.texts(home).contains("2/2次数"));
    }

    @Test
    public void deleteAsksThenRemovesTheHabit() {
        ContentModel habit = seedHabit("喝水", 1);
        startHome();
        holder(list(), 1).itemView.findViewById(R.id.btn_delete).performClick();
        // The delete button only asks for confirmation. The dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestSupport.idle();

        assertNull(DBContentUtil.queryIDData(habit.getGroupID()));
        assertFalse(TestSupport.texts(home).contains("喝水"));
    }

    @Test
    public void editSavesTheChangeWithoutDoublingReminders() {
        ContentModel habit = seedHabit("喝水", 1);
        habit.setIsNotify(true);
        DBContentUtil.updateData(habit);
        // A single stored reminder. After the edit the count must still be one.
        DBOptionUtil.insertData(new OptionModel(habit.getGroupID(), 1L, 0L, "每天 09:00", "每天", "09:00", 0));
        startHome();
        holder(list(), 1).itemView.findViewById(R.id.btn_edit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AddHabitActivity edit = Robolectric.buildActivity(AddHabitActivity.class, intent).setup().get();
        // The intent from the edit button opens the add screen in edit mode, as its title shows.
        assertEquals("修改习惯", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_habit)).setText("晨跑");
        edit.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        assertEquals("晨跑", DBContentUtil.queryIDData(habit.getGroupID()).getTitle());
        // Saving an edit must replace the habit's reminders, not add a second set.
        assertEquals(1, DBOptionUtil.queryEqAll(habit.getGroupID()).size());
        assertTrue(TestSupport.texts(home).contains("晨跑"));
    }

    @Test
    public void switchedFrequencyTypeSavesOnlyItsOwnPick() {
        AddHabitActivity add = openAdd();
        pickIcon(add);
        ((EditText) add.findViewById(R.id.ed_habit)).setText("读书");
        RecyclerView picks = add.findViewById(R.id.recycle_frequency);
        pickFrequency(add, "每周");
        // A pick made under the weekly type, which the later switch must discard.
        holder(picks, 0).itemView.findViewById(R.id.tv_name).performClick();
        pickFrequency(add, "每周几天");
        holder(picks, 2).itemView.findViewById(R.id.tv_name).performClick();
        add.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();

        // Position 2 under the days-per-week type is stored as 3. The earlier weekly pick at
        // position 0 does not leak into the saved value.
        assertEquals(3, DBContentUtil.queryAll(1).get(0).getFreDay());
    }

    @Test
    public void saveRefusesAMissingIconNameOrFrequency() {
        AddHabitActivity add = openAdd();
        View save = add.findViewById(R.id.btn_add);
        // The checks run in order: icon, then name, then frequency. Each tap reports only the
        // first thing missing.
        save.performClick();
        assertEquals("请选择习惯图标", ShadowToast.getTextOfLatestToast());
        pickIcon(add);
        save.performClick();
        assertEquals("请输入习惯名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_habit)).setText("读书");
        // Choosing the weekly type without picking a day still counts as no frequency.
        pickFrequency(add, "每周");
        save.performClick();
        assertEquals("请选择频率", ShadowToast.getTextOfLatestToast());

        // None of the refused saves stored anything or closed the screen.
        assertTrue(DBContentUtil.queryAll(1).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void listPopupOpenedAfterTheCountPopupConfirmsItsFirstRow() {
        AddHabitActivity add = openAdd();
        add.findViewById(R.id.btn_count).performClick();
        // A count popup opened and cancelled first, so that the scene popup opened next still
        // confirms its first row.
        popup().findViewById(R.id.cancel).performClick();
        add.findViewById(R.id.btn_scene).performClick();
        // OK is pressed without touching any row, so the first scene is taken as the choice.
        popup().findViewById(R.id.btn_ok).performClick();

        assertEquals(DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE).get(0).getValue(),
                ((TextView) add.findViewById(R.id.tv_scene)).getText().toString());
    }

    @Test
    public void scenePopupWithEverySceneDeletedClosesOnOk() {
        // 情景管理 lets the user delete every scene.
        for (DataModel scene : DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)) {
            DBUtil.deleteData(scene);
        }
        AddHabitActivity add = openAdd();
        add.findViewById(R.id.btn_scene).performClick();
        // With no scenes to choose from, OK must still close the popup.
        popup().findViewById(R.id.btn_ok).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void monthArrowKeepsTheSelectedDayInsideTheShorterMonth() {
        startHome();
        TextView date = home.findViewById(R.id.tv_date);
        // Steps forward one month at a time until the label shows January, which takes at most
        // twelve taps.
        while (!date.getText().toString().startsWith("01月")) {
            home.findViewById(R.id.btn_right).performClick();
        }
        TestSupport.idle();
        // Position 30 is the 31st, a day that February does not have.
        pickDay(30);
        home.findViewById(R.id.btn_right).performClick();
        // The habit-update event makes the tab rebuild its strip for the month now shown.
        EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_HABIT_UPDATA));
        TestSupport.idle();

        RecyclerView strip = home.findViewById(R.id.recycle);
        // The last strip cell is February's last day, either the 28th or the 29th, and it must be
        // the selected one.
        int last = strip.getAdapter().getItemCount() - 1;
        assertTrue(date.getText().toString().startsWith("02月"));
        assertTrue(holder(strip, last).itemView.findViewById(R.id.btn_item1).isSelected());
    }

    private void startHome() {
        main = TestSupport.startMain(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                // The content view is kept so that later lookups go through the tab's own view
                // tree.
                home = ((HomeFragment) f).getContentView();
            }
        }
    }

    private AddHabitActivity openAdd() {
        startHome();
        home.findViewById(R.id.btn_add).performClick();
        // Building the activity from the captured intent keeps any extras the tab put on it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AddHabitActivity.class, intent).setup().get();
    }

    /** A daily habit (started yesterday, in the first seeded scene) stored as the add screen stores one. */
    private ContentModel seedHabit(String title, int total) {
        Calendar start = Calendar.getInstance();
        // Starting yesterday means the daily habit is already active today. The end time
        // Long.MAX_VALUE never arrives.
        start.add(Calendar.DATE, -1);
        String scene = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE).get(0).getValue();
        ContentModel habit = new ContentModel(null, 42L, 1, title, "img_1", "#F6CC46", scene, "每天", null, 0, 0,
                total, Config.CYCLE_TYPE, false, false, "", start.getTimeInMillis(), "", Long.MAX_VALUE, 1L);
        // Callers look the habit up again by habit.getGroupID().
        DBContentUtil.insertData(habit);
        return habit;
    }

    private void pickIcon(Activity add) {
        add.findViewById(R.id.iv_icon).performClick();
        TestSupport.idle();
        // Row 1 of the icon grid is the icon chosen.
        holder(popup().findViewById(R.id.recycler_view), 1).itemView.performClick();
    }

    /** Opens the frequency popup, taps the row with that text, confirms. */
    private void pickFrequency(Activity add, String text) {
        add.findViewById(R.id.btn_frequency).performClick();
        TestSupport.idle();
        AdapterView<?> rows = popup().findViewById(R.id.list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Rows are built straight from the adapter with no convert view, so the tap goes to
            // that row's own select button. If no row matches, nothing is selected, but OK is
            // still pressed.
            View row = rows.getAdapter().getView(i, null, rows);
            if (text.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.findViewById(R.id.btn_select).performClick();
            }
        }
        popup().findViewById(R.id.btn_ok).performClick();
        TestSupport.idle();
    }

    /** Taps the strip cell at index (day - 1). */
    private void pickDay(int index) {
        holder(home.findViewById(R.id.recycle), index).itemView.findViewById(R.id.btn_item1).performClick();
        TestSupport.idle();
    }

    private RecyclerView list() {
        return home.findViewById(R.id.recycler2);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView view, int position) {
        // Scrolling first lays the row out. findViewHolderForAdapterPosition returns null for a
        // position that has no laid-out holder.
        view.scrollToPosition(position);
        TestSupport.idle();
        return view.findViewHolderForAdapterPosition(position);
    }

    private static View popup() {
        // Returns the most recently shown popup's content. If no popup was ever shown, the
        // dereference fails here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
