/*
 * Drives the Me tab and the screens it opens end to end under Robolectric, against the local
 * AppServer that is started before and stopped after each test. Each test sets user state through
 * PrefManager, opens MainActivity on tab 3 through TestSupport, clicks views by id, and then
 * asserts on toasts, dialogs, stored prefs, database tables or what AppServer recorded. A screen
 * that an activity starts is not launched by itself: opened reads the next started Intent and
 * builds that activity from it. Answers from the server arrive on other threads, so tests poll
 * with TestSupport.waitFor before they assert.
 */
package com.lordemex.listing.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.AboutMeActivity;
import com.lordemex.listing.activity.HelpActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.ProposalActivity;
import com.lordemex.listing.activity.SavaRecordActivity;
import com.lordemex.listing.activity.SettingActivity;
import com.lordemex.listing.activity.WelcomeActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.LocalAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import server.AppServer;

/** The Me tab and the screens it opens: login, settings, about, help, feedback, share. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Runs before every test: it starts a fresh AppServer and sets the agreement pref through
     * TestSupport.agreed, so MainActivity starts as it would after an accepted consent dialog.
     */
    @Before
    public void setUp() {
        AppServer.start();
        TestSupport.agreed();
    }

    @After
    public void tearDown() {
        // Closes any dialog still open through DialogUtil before the server goes down.
        DialogUtil.clsoeDialog();
        AppServer.stop();
    }

    /** The Me tab header's name (other tabs' rows have views named tv_name too). */
    private static String name(Activity main) {
        // Looking up tv_name inside btn_login's subtree picks the header's label. A lookup from
        // the activity root could return another tab's row first.
        return ((TextView) main.findViewById(R.id.btn_login).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the oldest started Intent off the shadow's queue, so each call
     * consumes one. With none started it returns null and the test fails on getComponent. Reusing
     * that Intent keeps its extras for the built screen.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The Me tab of a user the server knows, once the server's login answer is drawn. */
    private static MainActivity loggedIn() {
        // The id that AppServer.addUser returns is stored as USER_ID before MainActivity starts,
        // so the Me tab starts as that user. waitFor then holds until the name from the server's
        // answer is drawn.
        PrefManager.setPrefString(Config.USER_ID, AppServer.addUser("openid-a", "小明"));
        MainActivity main = TestSupport.startMain(3);
        TestSupport.waitFor(() -> "小明".equals(name(main)));
        return main;
    }

    /**
     * Clicking a login button while btn_select is unticked only shows the agreement toast, as the
     * first test checks. This helper opens the login dialog and ticks the box, and leaves the
     * choice of login button to the caller.
     */
    private static Dialog loginDialogTicked(MainActivity main) {
        main.findViewById(R.id.btn_login).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btn_select).performClick();
        return login;
    }

    @Test
    public void qqLoginFromMeTabSavesUserAndShowsName() {
        MainActivity main = TestSupport.startMain(3);
        // Before any login, the header shows the not-logged-in label.
        assertEquals("未登录", name(main));
        main.findViewById(R.id.btn_login).performClick();
        // btn_right2 is the QQ button here. With the box unticked the click is refused, and the
        // dialog is closed before the next attempt reopens it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right2).performClick();
        assertEquals("您未勾选用户协议和隐私服务内容", ShadowToast.getTextOfLatestToast());
        DialogUtil.clsoeDialog();
        // no WeChat app on this device: the code's own message
        loginDialogTicked(main).findViewById(R.id.btn_right).performClick();
        assertEquals("未安装微信，无法登陆", ShadowToast.getTextOfLatestToast());

        loginDialogTicked(main).findViewById(R.id.btn_right2).performClick();
        // The QQ button starts an auth screen for a result. The test runs LocalAuthActivity with
        // that Intent and hands its result code and data back to MainActivity through
        // receiveResult, the round trip the platform would make.
        Intent auth = shadowOf(main).getNextStartedActivityForResult().intent;
        LocalAuthActivity qq = Robolectric.buildActivity(LocalAuthActivity.class, auth).setup().get();
        shadowOf(main).receiveResult(auth, shadowOf(qq).getResultCode(), shadowOf(qq).getResultIntent());
        // The login answer comes back on another thread, so the test waits for the QQ user name
        // and then checks the stored id and name.
        TestSupport.waitFor(() -> name(main).startsWith("QQ用户"));
        assertEquals("100001", PrefManager.getPrefString(Config.USER_ID, ""));
        assertEquals(name(main), PrefManager.getPrefString(Config.USER_NAME, ""));
    }

    @Test
    public void logOutClearsUserAndVipPrefs() {
        // Every user pref is first given a non-empty value, so each assertion after logout shows
        // the value was reset and not just never set.
        MainActivity main = loggedIn();
        TestSupport.paidUser(PrefManager.getPrefString(Config.USER_ID, ""));
        // 86400000 ms is one day, so the membership time lies in the future.
        PrefManager.setPrefLong(Config.USER_TIME, System.currentTimeMillis() + 86400000L);
        PrefManager.setPrefString(Config.USER_DESC, "永久会员");
        PrefManager.setPrefString(Config.USER_URL, "http://app-server.example:8807/a.png");
        main.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = opened(main, SettingActivity.class);
        // btn_quit only asks. btn_right in the confirm dialog carries out the logout.
        settings.findViewById(R.id.btn_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();

        assertTrue(settings.isFinishing());
        // The fallbacks ("?" and -1) differ from the expected values, so these pass only when
        // logout writes the empty, "0" and 0 values, not when it removes the keys.
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, "?"));
        assertEquals("", PrefManager.getPrefString(Config.USER_NAME, "?"));
        assertEquals("0", PrefManager.getPrefString(Config.USER_VIP, "?"));
        assertEquals(0, PrefManager.getPrefLong(Config.USER_TIME, -1));
        assertEquals("", PrefManager.getPrefString(Config.USER_DESC, "?"));
        assertEquals("", PrefManager.getPrefString(Config.USER_URL, "?"));
        // The Me tab header must go back to the not-logged-in label once logout is done.
        TestSupport.waitFor(() -> "未登录".equals(name(main)));
    }

    @Test
    public void feedbackReachesServerAndShowsSubmittedScreen() {
        MainActivity main = loggedIn();
        main.findViewById(R.id.btn_fankui).performClick();
        ProposalActivity form = opened(main, ProposalActivity.class);
        ((EditText) form.findViewById(R.id.ed_content)).setText("希望增加深色模式");
        ((EditText) form.findViewById(R.id.ed_contact)).setText("qq 12345");
        form.findViewById(R.id.btn_realse).performClick();
        // The form is only waited on until it finishes, and only then is AppServer's record read.
        TestSupport.waitFor(form::isFinishing);

        // The first recorded feedback carries the typed content and contact, plus the logged-in
        // user's nickname and id.
        Map<String, String> got = AppServer.feedback().get(0);
        assertEquals("希望增加深色模式", got.get("content"));
        assertEquals("qq 12345", got.get("contact"));
        assertEquals("小明", got.get("nickname"));
        assertEquals("100001", got.get("userid"));
        // Before finishing, the form started SavaRecordActivity, and its visible texts include the
        // success message.
        SavaRecordActivity done = opened(form, SavaRecordActivity.class);
        assertTrue(TestSupport.texts(done.getWindow().getDecorView()).contains("提交成功"));
    }

    @Test
    public void feedbackWithoutLoginContentOrContactIsRefused() throws InterruptedException {
        MainActivity main = TestSupport.startMain(3);
        main.findViewById(R.id.btn_fankui).performClick();
        ProposalActivity form = opened(main, ProposalActivity.class);
        // With no USER_ID, submitting shows a dialog with btn_right2, the QQ button of the login
        // dialog, instead of checking the fields.
        form.findViewById(R.id.btn_realse).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right2));
        DialogUtil.clsoeDialog();

        // USER_ID is written while the form stays open, and the next submit gets past the login
        // check. So the form reads the pref when the button is clicked.
        PrefManager.setPrefString(Config.USER_ID, AppServer.addUser("openid-a", "小明"));
        ((EditText) form.findViewById(R.id.ed_contact)).setText("qq 12345");
        // Contact is filled and content is empty, so the submit is refused with the empty-content
        // toast.
        form.findViewById(R.id.btn_realse).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_contact)).setText("");
        ((EditText) form.findViewById(R.id.ed_content)).setText("希望增加深色模式");
        // Content is now filled and contact emptied, so the submit is refused with the
        // empty-contact toast: each field is checked on its own.
        form.findViewById(R.id.btn_realse).performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        // The sleep, then a run of the looper, gives any request sent despite the refusals time to
        // reach AppServer before its record is checked to be empty.
        Thread.sleep(300);
        TestSupport.idle();
        assertTrue(AppServer.feedback().isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void cancelAccountEmptiesTheTables() {
        // Running WelcomeActivity seeds the default data, so the DataModel and focus tables are
        // non-empty, as the check after login confirms.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TestSupport.idle();
        // One row each goes into the content, item and option tables, so every table the cancel
        // must empty has something in it.
        DBContentUtil.insertData(new ContentModel(null, 1L, 1, "跑步", "icon_1", "#F6CC46", "早上", "每天", "", 0, 0, 1,
                21, false, false, "", 0L, "", 0L, 0L));
        DBItemUtil.insertData(new ItemModel(1L, 2L, "跑步", "", "", 0L, 0, 0, 2026, 1, 1, 1, "", "", "icon_1"));
        DBOptionUtil.insertData(new OptionModel(1L, 3L, 0L, "09:00", "", "", 0));
        MainActivity main = loggedIn();
        assertTrue(!DBUtil.queryAll().isEmpty() && !DBFocusUtil.queryAll().isEmpty());

        main.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = opened(main, SettingActivity.class);
        // btn_zx opens a confirm dialog with the cancel-account title. Only its btn_right carries
        // the cancel out.
        settings.findViewById(R.id.btn_zx).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("注销账户", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_right).performClick();

        // After the confirm, all five tables are empty and the user prefs are reset as on logout.
        // INSERT_DATA must read true, and its false fallback means the key has to be written.
        assertTrue(DBUtil.queryAll().isEmpty());
        assertTrue(DBFocusUtil.queryAll().isEmpty());
        assertTrue(DBContentUtil.queryAll().isEmpty());
        assertTrue(DBItemUtil.queryAll().isEmpty());
        assertTrue(DBOptionUtil.queryAll().isEmpty());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, "?"));
        assertEquals("0", PrefManager.getPrefString(Config.USER_VIP, "?"));
        assertTrue(PrefManager.getPrefBoolean(AppDataUtil.INSERT_DATA, false));
    }

    @Test
    public void helpListsServerEntriesAndCopiesUserId() {
        MainActivity main = loggedIn();
        main.findViewById(R.id.btn_help).performClick();
        HelpActivity help = opened(main, HelpActivity.class);
        ListView list = help.findViewById(R.id.list_item);
        // The help list is filled from a server answer, and four entries are expected.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 4);
        assertTrue(TestSupport.texts(help.getWindow().getDecorView()).containsAll(
                Arrays.asList("如何备份数据？", "客服微信：listing_kefu", "QQ客服", "加入QQ群")));
        // btn_right copies the stored user id, which is 100001 for the first server user in these
        // tests.
        help.findViewById(R.id.btn_right).performClick();
        assertEquals("100001", clipboard());
        help.findViewById(R.id.btn_qq).performClick();
        // With no QQ client on the test device, the QQ support button only shows a toast.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOffersSupportWeChatIdFromHelpEntries() {
        MainActivity main = loggedIn();
        main.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = opened(main, SettingActivity.class);
        settings.findViewById(R.id.btn_about).performClick();
        AboutMeActivity about = opened(settings, AboutMeActivity.class);
        TextView copy = about.findViewById(R.id.btn_copy);
        // The copy button is waited on until it shows, which happens once the help entries have
        // arrived. isShown also requires every parent to be visible.
        TestSupport.waitFor(() -> copy.isShown());
        // The label and the copied text both hold the support WeChat id that the help list shows.
        assertEquals("复制客服微信号：listing_kefu", copy.getText().toString());
        assertTrue(TestSupport.texts(about.getWindow().getDecorView()).contains("100001"));
        copy.performClick();
        assertEquals("listing_kefu", clipboard());
    }

    @Test
    public void shareHandsServerTitleAndLinkToShareSheet() {
        MainActivity main = TestSupport.startMain(3);
        main.findViewById(R.id.btn_share).performClick();
        // The share link comes from the server, so the test waits with peekNextStartedActivity.
        // Peeking leaves the Intent queued for getNextStartedActivity to take.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the real send Intent in EXTRA_INTENT. Its subject and text carry
        // the server's title and link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("极简待办清单", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(":8807/apk/listing-3.3.5.apk"));
        // The share button also opens a popup window, which is dismissed here.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
    }

    @Test
    public void weChatShareAnswerClosesEntryScreen() {
        // Runs without the Me tab: an ERR_OK share answer handed straight to onResp must finish
        // the entry screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(answer);
        assertTrue(entry.isFinishing());
    }

    private static String clipboard() {
        // Reads the first item of the primary clip, and throws if nothing has been copied.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
