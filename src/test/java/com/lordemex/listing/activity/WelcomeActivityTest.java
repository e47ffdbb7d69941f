/*
 * Checks the welcome screen started from the launcher: on first start it shows the consent dialog
 * and starts nothing until a button is pressed. Agreeing stores the consent and the seed-data
 * flags, fills the seed data and starts the main screen, which then shows four tabs. The dialog's
 * two links each open the agreement screen with their own type, and refusing finishes without
 * starting anything. Once consent is stored, a later start goes straight to the main screen.
 * Before each test the static dialog in DialogUtil is cleared and the local AppServer started;
 * after each test the server is stopped.
 */
package com.lordemex.listing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // a new process: no dialog left over from an earlier test
        ReflectionHelpers.setStaticField(DialogUtil.class, "dialog", null);
        // Started here and stopped in tearDown, so each test gets its own server run.
        server.AppServer.start();
    }

    @After
    public void tearDown() {
        server.AppServer.stop();
    }

    /**
     * Built with the launcher's MAIN intent and idled, so posted work such as showing the dialog
     * has run.
     */
    private static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TestSupport.idle();
        return welcome;
    }

    private static String next(WelcomeActivity welcome) {
        // getNextStartedActivity removes the intent it returns, so it yields null when nothing
        // further was started.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentThenOpensMainWithFourTabs() {
        WelcomeActivity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = dialog.getWindow().getDecorView();
        assertTrue(TestSupport.texts(view).containsAll(Arrays.asList("用户协议与隐私政策", "不同意", "同意并继续")));
        // Until a button is pressed, no screen has been started.
        assertNull(next(welcome));

        // btn_right is the agree button.
        view.findViewById(R.id.btn_right).performClick();
        TestSupport.idle();

        assertFalse(dialog.isShowing());
        // The default true means these pass only if false was actually stored.
        assertFalse(PrefManager.getPrefBoolean("agreement", true));
        assertFalse(PrefManager.getPrefBoolean(AppDataUtil.INSERT_DATA, true));
        assertFalse(DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE).isEmpty());
        // Read directly rather than through next() because the intent itself is needed to build
        // the main screen.
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Built from the same intent the welcome screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals(Arrays.asList("习惯", "待办", "专注", "我的"),
                TestSupport.texts(main.findViewById(R.id.tabmain_indicator)));
    }

    @Test
    public void consentLinksOpenTheTermsAndRefusingCloses() {
        WelcomeActivity welcome = launch();
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView tv3 = view.findViewById(R.id.tv_3);
        ClickableSpan[] links = ((Spanned) tv3.getText()).getSpans(0, tv3.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The first link must ask for type "1" and the second for type "2"; each pass takes its
        // own started intent.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(tv3);
            Intent intent = shadowOf(welcome).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i == 0 ? "1" : "2", intent.getStringExtra("type"));
        }

        // btn_cancle is the refuse button.
        view.findViewById(R.id.btn_cancle).performClick();
        TestSupport.idle();

        assertTrue(welcome.isFinishing());
        assertNull(next(welcome));
        // Still the default true: refusing stores no consent.
        assertTrue(PrefManager.getPrefBoolean("agreement", true));
    }

    @Test
    public void laterStartSkipsConsent() {
        // Consent is already stored, so launch() must not show the dialog.
        TestSupport.agreed();
        WelcomeActivity welcome = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }
}
