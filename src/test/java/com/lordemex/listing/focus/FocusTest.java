/*
 * Drives the focus tab, the add and edit screen, the focus timer and ManageFocusActivity the way a
 * user does, and checks toasts, views and the greenDAO rows. Every test starts from the seeded
 * focus item that AppDataUtil.insertData writes. The timer's clock is Robolectric's main looper,
 * which waitText and idleSeconds advance. The tests then read the stored progress and the day's
 * ItemModel through focus() and today(). Popups are found through the shadow application's latest
 * popup window and laid out by hand before their rows are read. The main activity is created
 * lazily by focusTab and shared within a test.
 */
package com.lordemex.listing.focus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.AddFocusActivity;
import com.lordemex.listing.activity.FocusActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.ManageFocusActivity;
import com.lordemex.listing.activity.SelectPictureActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.fragment.FocusFragment;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.view.CircleProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Focus tab, adding/editing a focus item, the focus timer and ManageFocusActivity. */
@RunWith(RobolectricTestRunner.class)
public class FocusTest {

    /**
     * Set on the first call to focusTab with tab index 2; later calls in the same test reuse this
     * activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.agreed();
        // What WelcomeActivity seeds before MainActivity: colours, icons and the first focus item.
        AppDataUtil.insertData();
        // The placeholder tones play under Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Called before each test, as tearDown dismisses the popup after it; dialogs are then read
        // through ShadowDialog.getLatestDialog.
        DialogUtil.clsoeDialog();
    }

    @After
    public void tearDown() {
        // PopWindowUtil keeps its popup in a static field: one left up would block the next test's.
        PopupWindow popup = popup();
        // Null when the test never opened a popup.
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Test
    public void addFocusItemFromTheTab() {
        TestSupport.paidUser("u1");
        View tab = focusTab();
        tab.findViewById(R.id.btn_add).performClick();
        AddFocusActivity add = next(main, AddFocusActivity.class);
        assertTrue(TestSupport.texts(add.findViewById(android.R.id.content)).contains("添加专注"));

        // With nothing chosen, the icon is validated first; the title message comes only after an
        // icon is picked.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择专注图标", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.iv_icon).performClick();
        // The icon popup's list has no rows until laidOut measures it.
        ViewGroup icons = laidOut(popup().getContentView().findViewById(R.id.recycler_view));
        icons.getChildAt(1).performClick(); // the first icon under the first group header
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入专注名称", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.ed_title)).setText("读书");
        add.findViewById(R.id.btn_duration).performClick();
        // The duration popup takes a typed count; 25 here is stored as the item's duration and
        // shown as "25分钟".
        View picker = popup().getContentView();
        ((EditText) picker.findViewById(R.id.ed_count)).setText("25");
        picker.findViewById(R.id.btn_sure).performClick();
        add.findViewById(R.id.btn_add).performClick();
        // Idling runs the posted work, so the toast, the finish and the refreshed tab can be
        // checked.
        TestSupport.idle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        FocusModel saved = DBFocusUtil.queryTitle("读书");
        assertEquals(25, saved.getDuration());
        // Picking child 1, the first icon after the header, stores "img_1".
        assertEquals("img_1", saved.getIcon());
        List<String> texts = TestSupport.texts(tab);
        // The list of texts is the failure message, so a miss shows what the tab holds.
        assertTrue(texts.toString(), texts.contains("读书") && texts.contains("25分钟"));
    }

    @Test
    public void menuEditsAndDeletesAnItem() {
        TestSupport.paidUser("u1");
        // The only row comes from the seeded item, titled "开始第一个番茄钟" with a count of "永久".
        View row = firstRow();
        row.findViewById(R.id.btn_edit).performClick();
        AddFocusActivity edit = next(main, AddFocusActivity.class);
        assertEquals("开始第一个番茄钟", ((TextView) edit.findViewById(R.id.ed_title)).getText().toString());
        assertEquals("永久", ((TextView) edit.findViewById(R.id.tv_count)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_title)).setText("写作");
        edit.findViewById(R.id.btn_add).performClick();
        TestSupport.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is the only focus item, so an edit must update it and not add a second one.
        assertEquals("写作", DBFocusUtil.queryAll().get(0).getTitle());

        firstRow().findViewById(R.id.btn_delete).performClick();
        // btn_right on the confirmation dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestSupport.idle();
        assertTrue(DBFocusUtil.queryAll().isEmpty());
        // The tab is read again after the delete, so the removed title must be gone from the shown
        // rows.
        assertFalse(TestSupport.texts(focusTab()).contains("写作"));
    }

    @Test
    public void timerCountsDownAndSavesEachSecondOnce() throws Exception {
        FocusModel seeded = DBFocusUtil.queryAll().get(0);
        // A one-minute session starts at "01:00", which makes each second easy to trace.
        seeded.setDuration(1);
        DBFocusUtil.updateData(seeded);
        ActivityController<FocusActivity> controller = openTimer();
        FocusActivity timer = controller.get();
        TextView start = timer.findViewById(R.id.btn_start);
        assertEquals("01:00", text(timer, R.id.tv_progress));

        start.performClick();
        // Five seconds of looper time take 01:00 to 00:55.
        waitText(timer, R.id.tv_progress, "00:55");
        assertEquals("正在专注", text(timer, R.id.tv_text));
        start.performClick(); // pause
        assertEquals("继续", start.getText().toString());
        // Pausing and resuming the activity must not write the five seconds again: progress, total
        // and the day's record each stay at 5.
        controller.pause().resume(); // leaving and coming back saves nothing twice
        assertEquals(5, focus().getProgressDuration());
        assertEquals(5, focus().getTotalDuration());
        assertEquals(5, today().getProgress());
        // While the timer is paused, three more seconds leave the display at 00:55.
        idleSeconds(3);
        assertEquals("00:55", text(timer, R.id.tv_progress));

        // Resuming runs the remaining 55 seconds until the session ends, and the button turns into
        // skip.
        start.performClick();
        waitText(timer, R.id.btn_start, "跳过"); // the session ended; no rest is set
        // 60 is the full one-minute session in seconds, counted once across the pause.
        assertEquals(60, focus().getProgressDuration());
        assertEquals(60, focus().getTotalDuration());
        assertEquals(Config.CYCLE_TYPE, focus().getCount()); // the auto-session setting stays
        assertEquals(60, today().getProgress());
        // btn_sleep becomes visible to offer a rest.
        assertEquals(View.VISIBLE, timer.findViewById(R.id.btn_sleep).getVisibility());

        start.performClick(); // skip the rest: the next session starts from an empty ring
        waitText(timer, R.id.tv_progress, "00:30");
        // 30 of the new session's 60 seconds is half, and the ring reads 50, so it started from
        // zero and not from the first session's full ring.
        assertEquals(50, ring(timer));
    }

    @Test
    public void restPausedTwiceCountsOnce() {
        FocusModel seeded = DBFocusUtil.queryAll().get(0);
        seeded.setDuration(1);
        // A one-minute rest after a one-minute session; waiting ten seconds into the rest shows
        // 00:50.
        seeded.setShortRestTime(1);
        DBFocusUtil.updateData(seeded);
        ActivityController<FocusActivity> controller = openTimer();
        FocusActivity timer = controller.get();
        timer.findViewById(R.id.btn_start).performClick();
        waitText(timer, R.id.btn_start, "跳过");
        timer.findViewById(R.id.btn_sleep).performClick();
        waitText(timer, R.id.tv_progress, "00:50");
        // Two pause and resume cycles during the rest must still count as a single short rest.
        controller.pause().resume();
        controller.pause().resume();

        // waitText runs until the rest ends, which takes up to 2000 steps of 100 ms (200 seconds).
        waitText(timer, R.id.tv_text, "开始专注");
        assertEquals(1, focus().getShortNum());
    }

    @Test
    public void closingTheTimerStopsTheTick() {
        // The seeded item's default length shows 29:57 after three seconds.
        ActivityController<FocusActivity> controller = openTimer();
        FocusActivity timer = controller.get();
        timer.findViewById(R.id.btn_start).performClick();
        waitText(timer, R.id.tv_progress, "29:57");
        timer.findViewById(R.id.cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("放弃专注"));
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(timer.isFinishing());
        // The lifecycle is driven to destroy, so any tick still scheduled would show up in the
        // checks below.
        controller.pause().stop().destroy();
        assertEquals(3, today().getProgress());

        // Ten more seconds after destroy must change neither the display nor the stored three
        // seconds.
        idleSeconds(10);
        assertEquals("29:57", text(timer, R.id.tv_progress));
        assertEquals(3, focus().getProgressDuration());
        assertEquals(3, today().getProgress());
    }

    @Test
    public void topRightButtonClosesTheTimer() {
        FocusActivity timer = openTimer().get();
        timer.findViewById(R.id.btn_right).performClick();
        assertTrue(timer.isFinishing());
    }

    @Test
    public void musicPopupPlaysTheChosenSoundOrNone() {
        FocusActivity timer = openTimer().get();
        timer.findViewById(R.id.btn_music).performClick();
        View popup = popup().getContentView();
        ViewGroup names = laidOut(popup.findViewById(R.id.list_view));
        // Nine rows: row 0 is no sound, which leaves tv_music empty, and row 1 is 水滴.
        assertEquals(9, names.getChildCount());
        names.getChildAt(1).findViewById(R.id.btn_select).performClick();
        popup.findViewById(R.id.btn_ok).performClick();
        assertEquals("水滴", text(timer, R.id.tv_music));

        timer.findViewById(R.id.btn_music).performClick();
        popup = popup().getContentView();
        names = laidOut(popup.findViewById(R.id.list_view));
        names.getChildAt(0).findViewById(R.id.btn_select).performClick();
        popup.findViewById(R.id.btn_ok).performClick();
        assertEquals("", text(timer, R.id.tv_music));
    }

    @Test
    public void settingsPopupHidesStartAndPicksBackground() {
        FocusActivity timer = openTimer().get();
        timer.findViewById(R.id.btn_set).performClick();
        View popup = popup().getContentView();
        // The switch stores Config.FOCUS_MODEL as true; with it on, tapping start hides the start
        // button.
        popup.findViewById(R.id.btn_onff).performClick();
        TestSupport.idle();
        assertTrue(PrefManager.getPrefBoolean(Config.FOCUS_MODEL, false));
        timer.findViewById(R.id.btn_start).performClick();
        assertEquals(View.GONE, timer.findViewById(R.id.btn_start).getVisibility());

        // The image permission is granted first; with it held, tapping the background button
        // starts SelectPictureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        popup.findViewById(R.id.btn_select_bg).performClick();
        SelectPictureActivity picker = next(timer, SelectPictureActivity.class);
        assertTrue(TestSupport.texts(picker.findViewById(android.R.id.content)).contains("选择图片"));
    }

    @Test
    public void manageFocusShowsItsTabsAndList() {
        // Built with no intent and run through setup, then idled so its list has loaded.
        ManageFocusActivity manage = Robolectric.buildActivity(ManageFocusActivity.class).setup().get();
        TestSupport.idle();
        List<String> texts = TestSupport.texts(manage.findViewById(android.R.id.content));
        // "0个专注" is part of the shown text.
        assertTrue(texts.toString(), texts.contains("价格") && texts.contains("铃声") && texts.contains("0个专注"));
    }

    private View focusTab() {
        if (main == null) {
            main = TestSupport.startMain(2);
        }
        // The view of the first FocusFragment found among the main activity's fragments is
        // returned; with none, the helper fails with an AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FocusFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no focus tab");
    }

    private View firstRow() {
        // Child 0 of the tab's recycler is the first laid-out row; the test relies on the tab
        // having laid it out already.
        return ((ViewGroup) focusTab().findViewById(R.id.recycler)).getChildAt(0);
    }

    /** The timer as the focus tab's first row opens it. */
    private ActivityController<FocusActivity> openTimer() {
        // Tapping the row starts FocusActivity from main, and the captured intent is built and run
        // through setup.
        firstRow().findViewById(R.id.rl_view).performClick();
        return Robolectric.buildActivity(FocusActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The next started activity must be of the expected class; with none started, intent is
        // null and the call throws.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static PopupWindow popup() {
        // The newest popup in the whole application, which is an earlier one if the tap showed no
        // popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Popup content is not laid out by a window here; lay it out so its rows exist. */
    private static ViewGroup laidOut(ViewGroup list) {
        // The width is exactly 1080 px and the height at most 4000 px, so every row that fits in
        // 4000 px is created; layout then uses the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleSeconds(int seconds) {
        // idleFor moves the looper clock forward and runs every task that falls due in that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Advances the clock a tenth of a second at a time until the view shows the text. */
    private static void waitText(Activity activity, int id, String expected) {
        // At most 2000 steps of 100 ms, 200 seconds in all; the assertion after the loop reports
        // the last text if it never matched.
        for (int i = 0; i < 2000 && !expected.equals(text(activity, id)); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expected, text(activity, id));
    }

    private static FocusModel focus() {
        // The first stored item, the only one in the tests that call this.
        return DBFocusUtil.queryAll().get(0);
    }

    private static ItemModel today() {
        FocusModel model = focus();
        // The day's record is found by the item's creation time and today's date in pattern2.
        return DBItemUtil.queryHabitTime(model.getCreatTime(), DateUtil.getDateToString(Calendar.getInstance(), DateUtil.pattern2));
    }

    private static int ring(Activity activity) throws Exception {
        Field current = CircleProgressView.class.getDeclaredField("current");
        current.setAccessible(true);
        // Reads CircleProgressView's private current field by reflection, as the view exposes no
        // getter for it here.
        return current.getInt(activity.findViewById(R.id.progress_circular));
    }
}
