/*
 * Exercises reminders and scenes through the real screens. A time added in the reminder manager
 * and chosen for a habit schedules one alarm whose firing posts a notification named after the
 * habit. Scenes added in the manager reach the add-habit popup, and empty names are refused. A
 * dragged scene keeps its new stored order. Deleting or un-timing one habit removes only that
 * habit's reminder rows and alarms. Every test starts as a logged-in permanent member who agreed
 * earlier, and goes through the welcome screen. Helpers chain screens: `open` consumes the started
 * intent and builds the named activity, `popup` reads the latest PopupWindow, and `saveHabit`
 * fills the add form. Results are checked in the database through `DBUtil`, `DBContentUtil` and
 * `DBOptionUtil`, and in the shadow AlarmManager.
 */
package com.lordemex.listing.activity;

import static android.os.Looper.getMainLooper;
import static com.lordemex.listing.TestSupport.idle;
import static com.lordemex.listing.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.view.wheel.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow records every scheduled alarm and can fire one.
     */
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @Before
    public void setUp() {
        // Agreement set so the welcome screen goes straight on without the consent dialog.
        TestSupport.agreed();
        TestSupport.paidUser("u1");
    }

    @Test
    public void habitWithEightOClockReminderNotifiesWithItsTitle() {
        MainActivity main = start(3);
        // The app's start has set up push before anything is saved.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("jpush_local"));

        // Me tab → reminder row → allow → the reminder times manager; add 每天 08:00 there.
        main.findViewById(R.id.btn_notify).performClick();
        // The latest dialog is the one the reminder row opened; its right button accepts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        ManageClockActivity manage = open(main, ManageClockActivity.class);
        assertEquals("提醒时间管理", ((TextView) manage.findViewById(R.id.tv_title)).getText().toString());
        manage.findViewById(R.id.ed_clock).performClick();
        // Repeat item 0, hour 8, minute 0, after which the field reads "08:00" and the list row
        // reads "每天 08:00".
        pickOnWheel(0, 8, 0);
        assertEquals("08:00", ((EditText) manage.findViewById(R.id.ed_clock)).getText().toString());
        manage.findViewById(R.id.btn_right).performClick();
        idle();
        assertTrue(texts(manage.findViewById(R.id.recycler_view)).contains("每天 08:00"));

        // The habit picks its reminder by the manager row's text.
        saveHabit(main, "晨跑", "每天 08:00");

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // One habit with one time gives exactly one alarm.
        assertEquals(1, scheduled.size());
        long at = scheduled.get(0).getTriggerAtMs();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(at);
        assertEquals(8, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, when.get(Calendar.MINUTE));
        // The alarm is the next 8:00 strictly after now, so at most a day ahead: for example, at
        // 9:30 now it is 22.5 h away.
        assertTrue(at > System.currentTimeMillis() && at - System.currentTimeMillis() <= 24 * 3600000L);

        // Firing sends the alarm's PendingIntent; `idle` lets its handling post the notification.
        shadowOf(alarms).fireAlarm(scheduled.get(0));
        idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("晨跑", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("晨跑习惯提醒", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void sceneAddedInManagerShowsInScenePopupAndEmptyNameIsRefused() {
        MainActivity main = start(3);
        main.findViewById(R.id.btn_clock).performClick();
        ManageClockActivity manage = open(main, ManageClockActivity.class);
        assertEquals("情景管理", ((TextView) manage.findViewById(R.id.tv_title)).getText().toString());

        manage.findViewById(R.id.btn_right).performClick();
        // An empty name is refused with a toast, and the list still matches the stored scene
        // count.
        assertEquals("输入名称不能为空", ShadowToast.getTextOfLatestToast());
        int scenes = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE).size();
        assertEquals(scenes, ((RecyclerView) manage.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        ((EditText) manage.findViewById(R.id.ed_clock)).setText("健身");
        manage.findViewById(R.id.btn_right).performClick();
        idle();
        // A named scene adds exactly one stored row and one list row.
        assertEquals(scenes + 1, DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE).size());
        assertTrue(texts(manage.findViewById(R.id.recycler_view)).contains("健身"));

        // The scene popup of a new habit must list the scene just added.
        tab(main, 0).findViewById(R.id.btn_add).performClick();
        AddHabitActivity add = open(main, AddHabitActivity.class);
        add.findViewById(R.id.btn_scene).performClick();
        idle();
        assertTrue(texts(popup().getContentView()).contains("健身"));
    }

    @Test
    public void sceneDraggedTwoRowsDownKeepsItsPlaceWhenReloaded() {
        MainActivity main = start(3);
        main.findViewById(R.id.btn_clock).performClick();
        ManageClockActivity manage = open(main, ManageClockActivity.class);
        RecyclerView rows = manage.findViewById(R.id.recycler_view);
        List<String> order = new ArrayList<>();
        // The stored order before dragging; the drag needs at least three rows.
        for (DataModel scene : DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)) {
            order.add(scene.getValue());
        }

        // Long-press the first row, drag it down past two rows, release; then long-press and release it again.
        int h = rows.getChildAt(0).getHeight();
        // From the middle of row 0 to a quarter past the middle of row 2: with h = 100, that is y
        // = 50 to y = 275. The expected list moves item 0 to index 2.
        drag(rows, h / 2, h / 2 + 2 * h + h / 4);
        order.add(2, order.remove(0));
        // A second long-press and release in place, at row 2's middle (250 for h = 100); the
        // stored order must survive it unchanged.
        drag(rows, 2 * h + h / 2, 2 * h + h / 2);

        List<String> reloaded = new ArrayList<>();
        for (DataModel scene : DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)) {
            reloaded.add(scene.getValue());
        }
        assertEquals(order, reloaded);
    }

    @Test
    public void remindersBelongToTheirOwnHabit() {
        MainActivity main = start(0);
        // Two habits with the same time each get their own alarm, so two are scheduled.
        saveHabit(main, "读书", "每天 09:00");
        saveHabit(main, "喝水", "每天 09:00");
        // The group id is the key under which `DBOptionUtil.queryNotify` finds a habit's reminder
        // rows.
        long book = groupOf("读书");
        long water = groupOf("喝水");
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // Editing one habit and deselecting its time removes that habit's reminder only.
        habitRow(main, "读书").findViewById(R.id.btn_edit).performClick();
        AddHabitActivity edit = open(main, AddHabitActivity.class);
        // Clicking the already selected time deselects it; only the book habit's rows and alarm
        // must go.
        click(edit.findViewById(R.id.recycle_time), "每天 09:00");
        assertTrue(DBOptionUtil.queryNotify(book).isEmpty());
        assertEquals(1, DBOptionUtil.queryNotify(water).size());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Deleting a habit removes its reminder rows and its alarm.
        habitRow(main, "喝水").findViewById(R.id.btn_delete).performClick();
        // Confirms the deletion dialog opened by the delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle();
        assertTrue(DBOptionUtil.queryNotify(water).isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    /** A touch held down at fromY until the long-press starts the drag, moved a quarter row at a time to toY, lifted. */
    private static void drag(RecyclerView rows, int fromY, int toY) {
        // Every event uses the same down time `t`, so down, moves and up form one gesture.
        float x = rows.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Held for 1 s, longer than the long-press timeout, so the drag starts before any move.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The step is a quarter row: with h = 100 it is 25, so 50 → 275 takes nine moves; equal
        // from and to give no moves.
        int step = rows.getChildAt(0).getHeight() / 4;
        for (int y = fromY; y != toY; ) {
            // `min` makes the last move land exactly on `toY`, so the loop ends; `signum` lets
            // drags go upward too.
            y += Integer.signum(toY - y) * Math.min(step, Math.abs(toY - y));
            rows.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            // Each move is handled before the next one is sent.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        // Gives posted work after the release time to run before the caller reads the database.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static long groupOf(String title) {
        return DBContentUtil.queryTitle(title, 1).getGroupID();
    }

    /** The habits list row that shows title, as the list's adapter makes it (bound, not laid out). */
    @SuppressWarnings("unchecked")
    private static View habitRow(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.recycler2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position without layout, so rows beyond
            // the screen are found too; the returned row's buttons carry listeners from binding.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (texts(row.itemView).contains(title)) {
                return row.itemView;
            }
        }
        throw new AssertionError(title + " not listed");
    }

    /** The app's start: the splash (agreement given earlier) opens the main screen. */
    private static MainActivity start(int tab) {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        // The welcome screen must open MainActivity; the test then builds its own instance through
        // `startMain` on the wanted tab.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        return TestSupport.startMain(tab);
    }

    private static MainActivity tab(MainActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(tab).performClick();
        idle();
        return main;
    }

    private static PopupWindow popup() {
        // The app-wide latest popup; callers read it right after the click that shows it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the wheels of the repeat-and-time popup (year wheel = repeat) and confirms. */
    private static void pickOnWheel(int repeat, int hour, int minute) {
        View content = popup().getContentView();
        // The wheel's children here: 0 is the year wheel used as repeat, 3 is the hour and 4 is
        // the minute.
        ViewGroup wheel = content.findViewById(R.id.start_time);
        ((PickerView) wheel.getChildAt(0)).setSelectedItemPosition(repeat);
        ((PickerView) wheel.getChildAt(3)).setSelectedItemPosition(hour);
        ((PickerView) wheel.getChildAt(4)).setSelectedItemPosition(minute);
        content.findViewById(R.id.btn_sure).performClick();
        idle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the click opened a different screen; the intent is consumed here.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Habits tab → add → icon, title, reminder on with the given time → save. */
    private static void saveHabit(MainActivity main, String title, String time) {
        tab(main, 0).findViewById(R.id.btn_add).performClick();
        AddHabitActivity add = open(main, AddHabitActivity.class);
        add.findViewById(R.id.iv_icon).performClick();
        idle();
        RecyclerView icons = popup().getContentView().findViewById(R.id.recycler_view);
        // Picks the second icon, so the popup list must have at least two laid-out rows.
        icons.getChildAt(1).performClick();
        ((EditText) add.findViewById(R.id.ed_habit)).setText(title);
        // Started yesterday, so today's list shows it at any hour.
        add.findViewById(R.id.btn_start_time).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        View content = popup().getContentView();
        ViewGroup wheel = content.findViewById(R.id.start_time);
        ((PickerView) wheel.getChildAt(0)).setSelectedItemPosition(yesterday.get(Calendar.YEAR) - 2000);
        ((PickerView) wheel.getChildAt(1)).setSelectedItemPosition(yesterday.get(Calendar.MONTH));
        ((PickerView) wheel.getChildAt(2)).setSelectedItemPosition(yesterday.get(Calendar.DAY_OF_MONTH) - 1);
        content.findViewById(R.id.btn_sure).performClick();
        // Turns the reminder on, which shows the time list that is clicked next.
        add.findViewById(R.id.btn_onff).performClick();
        idle();
        click(add.findViewById(R.id.recycle_time), time);
        add.findViewById(R.id.btn_add).performClick();
        idle();
        // Saving closes the add screen; a refused save would leave it open and fail here.
        assertTrue(add.isFinishing());
    }

    private static void click(View root, String text) {
        // Clicks every TextView in the tree whose text matches, visible or not, and keeps
        // searching after a match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
