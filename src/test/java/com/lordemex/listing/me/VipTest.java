/*
 * Checks the VIP gate on saving, and the payment, against AppServer under Robolectric. habitForm
 * brings a new habit form as far as its save button, and vipScreen reaches VipActivity as a
 * logged-in user with the plans loaded. The tests then click through and assert on dialogs, the
 * saved table, recorded orders and the VIP prefs. Answers from the server arrive on other threads,
 * so both helpers and the tests poll with TestSupport.waitFor.
 */
package com.lordemex.listing.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.AddHabitActivity;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.VipActivity;
import com.lordemex.listing.activity.WelcomeActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PrefManager;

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

/** The VIP screen, its payment, and the VIP check on saving. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() {
        // Each test gets a fresh AppServer and the agreement pref, as in the Me tab tests.
        AppServer.start();
        TestSupport.agreed();
    }

    @After
    public void tearDown() {
        // Closes any dialog left open through DialogUtil, then stops the server.
        DialogUtil.clsoeDialog();
        AppServer.stop();
    }

    /** Home tab → "+" → a new habit with an icon and a name, as far as its save button. */
    private static AddHabitActivity habitForm() {
        // The welcome screen runs first, so the default data is seeded before the home tab opens.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TestSupport.idle();
        MainActivity main = TestSupport.startMain(0);
        main.findViewById(R.id.btn_add).performClick();
        AddHabitActivity form = Robolectric.buildActivity(AddHabitActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.iv_icon).performClick();
        // The icon picker is a popup window whose content is not laid out in the test. It is
        // measured at 1080 px wide, up to 1920 high, and laid out by hand. A RecyclerView creates
        // its rows only during layout, so without this getChildAt(1) would return null.
        View icons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        icons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        icons.layout(0, 0, 1080, icons.getMeasuredHeight());
        // row 0 is the first group's title, row 1 its first icon
        ((RecyclerView) icons.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.ed_habit)).setText("跑步");
        return form;
    }

    private static VipActivity vipScreen() {
        // A server user without payment opens the Me tab. Clicking the header once the name is
        // drawn starts VipActivity.
        PrefManager.setPrefString(Config.USER_ID, AppServer.addUser("openid-a", "小明"));
        MainActivity main = TestSupport.startMain(3);
        View header = main.findViewById(R.id.btn_login);
        TestSupport.waitFor(() -> TestSupport.texts(header).contains("小明"));
        header.performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        GridView plans = vip.findViewById(R.id.grid_view);
        // The plans come from the server, so the grid has items only once they arrive.
        TestSupport.waitFor(() -> plans.getAdapter().getCount() > 0);
        return vip;
    }

    @Test
    public void unpaidUserSavingHabitSeesVipDialogAndNothingIsStored() {
        // The user is registered but has not paid, so USER_VIP stays "0", as checked below.
        PrefManager.setPrefString(Config.USER_ID, AppServer.addUser("openid-a", "小明"));
        AddHabitActivity form = habitForm();
        form.findViewById(R.id.btn_add).performClick();
        // The save click is answered on another thread, so the test waits for a dialog with a
        // tv_content view, the VIP prompt.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);

        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals("您还未开通VIP会员 开通会员后即可使用全部功能",
                ((TextView) open.findViewById(R.id.tv_content)).getText().toString());
        // The save is refused: nothing is stored and the form stays open.
        assertTrue(DBContentUtil.queryAll().isEmpty());
        assertFalse(form.isFinishing());
        assertEquals("0", PrefManager.getPrefString(Config.USER_VIP, ""));
        // The prompt's btn_right starts VipActivity.
        open.findViewById(R.id.btn_right).performClick();
        assertEquals(VipActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savingWithoutLoginOpensLoginAndStoresNothing() {
        // With no USER_ID, saving opens the login dialog, known by its btn_right2, and stores
        // nothing.
        AddHabitActivity form = habitForm();
        form.findViewById(R.id.btn_add).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right2));
        assertTrue(DBContentUtil.queryAll().isEmpty());
    }

    @Test
    public void vipScreenListsServerPlans() {
        VipActivity vip = vipScreen();
        TestSupport.idle();
        // The grid shows three plans with their prices, and the pay button starts on the yearly
        // plan's 68.
        assertTrue(TestSupport.texts(vip.getWindow().getDecorView()).containsAll(Arrays.asList(
                "小明", "月度会员", "12", "年度会员", "68", "永久会员", "128", "一次开通，永久使用", "确认支付：68元")));
        ((GridView) vip.findViewById(R.id.grid_view)).performItemClick(null, 2, 2);
        TestSupport.idle();
        assertEquals("确认支付：128元", ((TextView) vip.findViewById(R.id.btn_pay)).getText().toString());
    }

    @Test
    public void alipayPaymentAnswersUnpaidAndChangesNoVipPref() {
        VipActivity vip = vipScreen();
        // Snapshots the VIP prefs before paying, so the end of the test can show they did not
        // change.
        String vipPref = PrefManager.getPrefString(Config.USER_VIP, "?");
        long timePref = PrefManager.getPrefLong(Config.USER_TIME, -1);
        vip.findViewById(R.id.btn_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog shows the amount of the selected plan, 68 for the default yearly plan.
        assertEquals("支付金额：68元", ((TextView) pay.findViewById(R.id.tv_content)).getText().toString());
        // btn_alipay picks the payment kind and btn_right confirms. The server answers unpaid,
        // which shows as the payment-failed toast.
        pay.findViewById(R.id.btn_alipay).performClick();
        pay.findViewById(R.id.btn_right).performClick();
        TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // The server recorded the order with payType "2" for that kind and the plan name as
        // trade_type. The prefs stay as snapshotted and VipActivity stays open.
        Map<String, String> order = AppServer.orders().get(0);
        assertEquals("2", order.get("payType"));
        assertEquals("年度会员", order.get("trade_type"));
        assertEquals(vipPref, PrefManager.getPrefString(Config.USER_VIP, "?"));
        assertEquals(timePref, PrefManager.getPrefLong(Config.USER_TIME, -1));
        assertFalse(vip.isFinishing());
    }
}
