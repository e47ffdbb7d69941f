/*
 * Exercises backup from the Me tab to the local AppServer, which plays the cloud store, then the
 * backup history, restore and delete. setUp starts the server, adds a user and stores its ID as
 * the logged-in user, grants the storage and media permissions, inserts the seed data and opens
 * the main screen on tab 3. Tests click through the Me tab's backup popup via backUpNow() and
 * openHistory(), start each screen from the intent main started, and wait for network replies with
 * TestSupport.waitFor. tearDown dismisses any popup or dialog left showing and unregisters from
 * the default EventBus every activity the test opened and every fragment of main, then stops the
 * server.
 */
package com.lordemex.listing.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.BackupHistoryActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.SettingActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.PrefManager;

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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** Backup from the Me tab to the cloud store, the backup history, restore and delete. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * The server's ID for this test's user; the restore test puts it back into the preferences
     * after the account is cancelled.
     */
    private String userId;
    private MainActivity main;
    /**
     * Each activity built through open(), so tearDown can take it off the EventBus.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppServer.start();
        TestSupport.agreed();
        userId = AppServer.addUser("openid-backup", "小备");
        PrefManager.setPrefString(Config.USER_ID, userId);
        // Granted up front so the backup and restore paths never wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDataUtil.insertData();
        main = TestSupport.startMain(3);
    }

    @After
    public void tearDown() {
        // The latest popup may be null when the test never opened one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null) {
            popup.dismiss();
        }
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        // EventBus.getDefault() is one object for the whole JVM, so a subscriber left registered
        // would still receive the next test's events.
        for (Activity a : opened) {
            if (EventBus.getDefault().isRegistered(a)) {
                EventBus.getDefault().unregister(a);
            }
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().unregister(f);
            }
        }
        AppServer.stop();
    }

    @Test
    public void backupCancelAccountRestore() {
        ContentModel habit = content(1, "读书");
        DBItemUtil.insertData(new ItemModel(habit.getItemId(), System.currentTimeMillis(), "读书", "", "", 0, 1, 1,
                2026, 1, 1, 1, "", "", ""));
        ContentModel todo = content(2, "买菜");
        DBOptionUtil.insertData(new OptionModel(todo.getItemId(), 0, 0, "牛奶", "", "", 0));
        FocusModel focus = new FocusModel();
        focus.setTitle("背单词");
        DBFocusUtil.insertData(focus);
        // Row counts of all five tables, taken before the backup, which the restore must bring
        // back exactly.
        int[] before = counts();

        backUpNow();
        assertEquals("备份成功", ShadowToast.getTextOfLatestToast());
        // A successful backup leaves a positive value under "longTime".
        assertTrue(PrefManager.getPrefLong("longTime", 0L) > 0);

        // Settings → 注销账户 → 确认: every table is emptied and the user is logged out.
        main.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.btn_zx).performClick();
        dialog().findViewById(R.id.btn_right).performClick();
        TestSupport.idle();
        // new int[5] is all zeros: cancelling the account emptied all five tables, the seed data
        // included.
        assertArrayEquals(new int[5], counts());

        // Logged in again (test code), the history lists the backup; tapping it restores every table.
        PrefManager.setPrefString(Config.USER_ID, userId);
        BackupHistoryActivity history = openHistory();
        row(history, 0).performClick();
        TestSupport.idle();
        assertEquals("正在导出备份数据，请稍等...",
                ((TextView) dialog().findViewById(R.id.tv_desc)).getText().toString());
        // The history screen finishes once the restore is done.
        TestSupport.waitFor(history::isFinishing);
        assertFalse(dialog().isShowing());
        List<String> titles = new ArrayList<>();
        for (ContentModel m : DBContentUtil.queryAll()) {
            titles.add(m.getTitle());
        }
        assertTrue(titles.contains("读书") && titles.contains("买菜"));
        assertEquals("读书", DBItemUtil.queryAll(habit.getItemId()).get(0).getContent());
        // Each table has as many rows again as when the backup was made.
        assertArrayEquals(before, counts());
    }

    @Test
    public void ossServiceErrorIsReportedAsFailureAndRetryWorks() {
        // The store refuses credentials that have expired: an OSS service error.
        AppServer.setTokenSeconds(0);
        backUpNow();
        assertEquals("备份失败", ShadowToast.getTextOfLatestToast());
        // A failed backup leaves "longTime" unset.
        assertEquals(0L, PrefManager.getPrefLong("longTime", 0L));
        // Trying again shows the progress dialog again (the closed one no longer blocks it).
        AppServer.setTokenSeconds(3600);
        // A normal lifetime again, so the same steps now succeed.
        backUpNow();
        assertEquals("备份成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteButtonRemovesTheBackup() {
        AppServer.addBackup(userId, "1.txt", "{}".getBytes(StandardCharsets.UTF_8));
        AppServer.addBackup(userId, "2.txt", "{}".getBytes(StandardCharsets.UTF_8));
        BackupHistoryActivity history = openHistory();
        ListView list = history.findViewById(R.id.grid_view);
        // The row's name is read before deleting, to check afterwards that it is gone.
        String name = ((TextView) row(history, 0).findViewById(R.id.tv_name)).getText().toString();
        row(history, 0).findViewById(R.id.btn_delete).performClick();
        // Two backups minus the deleted one leaves one row.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertFalse(TestSupport.texts(list).contains(name));
        // A fresh visit asks the server again: the backup is gone there too.
        assertEquals(1, openHistory().<ListView>findViewById(R.id.grid_view).getAdapter().getCount());
    }

    @Test
    public void longPressOpensTheDeleteMenuWithoutRestoring() {
        // A backup holding one habit with itemId 7, so a restore would be visible in the database.
        AppServer.addBackup(userId, "1.txt", "{\"contentModels\":[{\"itemId\":7,\"type\":1,\"title\":\"跑步\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        BackupHistoryActivity history = openHistory();
        View row = row(history, 0);
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advances the main looper a second with the finger down, longer than the long-press
        // timeout, so the long press fires.
        shadowOf(history.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        TestSupport.idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The long press must not start a restore: no progress dialog is showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        menu.getContentView().findViewById(R.id.btn_dele1e).performClick();
        ListView list = history.findViewById(R.id.grid_view);
        // Deleting the only backup empties the list, which then hides.
        TestSupport.waitFor(() -> list.getVisibility() == View.GONE);
        // Item 7 was never restored, so the menu path deleted without restoring.
        assertFalse(DBContentUtil.queryId(7));
    }

    @Test
    public void truncatedBackupClosesTheDialogAndSaysSo() {
        // The JSON is cut off mid-object, so reading the backup fails.
        AppServer.addBackup(userId, "1.txt", "{\"contentModels\":[{\"itemId\":7,".getBytes(StandardCharsets.UTF_8));
        BackupHistoryActivity history = openHistory();
        row(history, 0).performClick();
        TestSupport.waitFor(() -> "获取备份失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog().isShowing());
        // Nothing from the broken backup reached the database.
        assertFalse(DBContentUtil.queryId(7));
    }

    private static ContentModel content(int type, String title) {
        ContentModel m = new ContentModel();
        m.setType(type);
        m.setTitle(title);
        DBContentUtil.insertData(m);
        return m;
    }

    private static int[] counts() {
        // Counts for content, item, option, general and focus rows, in that order, so arrays from
        // two calls can be compared entry by entry.
        return new int[]{DBContentUtil.queryAll().size(), DBItemUtil.queryAll().size(), DBOptionUtil.queryAll().size(),
                DBUtil.queryAll().size(), DBFocusUtil.queryAll().size()};
    }

    /** Me tab → 数据备份 → 立即备份, until the upload has been answered. */
    private void backUpNow() {
        main.findViewById(R.id.btn_backup).performClick();
        TestSupport.idle();
        // btn_export1 is the popup's 立即备份 entry.
        popup().getContentView().findViewById(R.id.btn_export1).performClick();
        assertTrue(dialog().isShowing());
        assertEquals("正在备份数据，请稍等...", ((TextView) dialog().findViewById(R.id.tv_desc)).getText().toString());
        // The progress dialog closes when the upload is answered, whether it succeeded or failed.
        TestSupport.waitFor(() -> !dialog().isShowing());
    }

    /** Me tab → 数据备份 → 备份记录, once the server's list (not empty) has loaded. */
    private BackupHistoryActivity openHistory() {
        main.findViewById(R.id.btn_backup).performClick();
        TestSupport.idle();
        // btn_export2 is the popup's 备份记录 entry.
        popup().getContentView().findViewById(R.id.btn_export2).performClick();
        TestSupport.idle();
        BackupHistoryActivity history = open(BackupHistoryActivity.class);
        ListView list = history.findViewById(R.id.grid_view);
        // The list turns visible only once the server's reply has loaded and is not empty, so this
        // waits for the data.
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        return history;
    }

    private <T extends Activity> T open(Class<T> cls) {
        // Takes the intent main started most recently; the Me tab's buttons and popup start their
        // screens from main, so both settings and history arrive here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    private static View row(Activity history, int position) {
        ListView list = history.findViewById(R.id.grid_view);
        // A ListView creates row views only after measure and layout; a fixed phone-sized pass
        // makes the first rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts visible children; after a fresh layout the first visible child is
        // position 0, so the index matches the adapter position.
        return list.getChildAt(position);
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once when the backup popup has not opened, instead of clicking on a hidden
        // window.
        assertTrue(popup.isShowing());
        return popup;
    }

    private static Dialog dialog() {
        // The most recent dialog, which may be null when none was shown.
        return ShadowDialog.getLatestDialog();
    }
}
