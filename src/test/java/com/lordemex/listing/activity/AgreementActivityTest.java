/*
 * Checks that the service agreement, privacy and membership terms pages open from the welcome
 * screen's consent dialog, the settings rows and the membership screen. Each check takes the
 * intent the last click started, builds AgreementActivity from it and waits until its WebView
 * receives the text AppServer returns. The server runs around every test via `setUp` and
 * `tearDown`.
 */
package com.lordemex.listing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    /**
     * Its shadow records the activities started from any context of the app, which is where the
     * tests read the intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppServer.start();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void consentDialogLinksShowAgreementAndPrivacy() {
        // Without `TestSupport.agreed()`, the welcome screen shows its consent dialog, which is
        // then the latest dialog.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView links = consent.findViewById(R.id.tv_6);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // Exactly two links: the first opens the user agreement and the second the privacy policy,
        // as the page titles below check.
        assertEquals(2, spans.length);

        spans[0].onClick(links);
        assertPage("用户服务协议", "<h3>用户协议</h3>");
        spans[1].onClick(links);
        assertPage("隐私政策", "<h3>隐私政策</h3>");
        consent.findViewById(R.id.btn_right).performClick();
    }

    @Test
    public void settingsRowsAndVipTermsOpenTheirPages() {
        TestSupport.agreed();
        // The id `addUser` returns becomes the logged-in user, without the membership `paidUser`
        // sets.
        PrefManager.setPrefString(Config.USER_ID, AppServer.addUser("qq-openid-1", "小明"));
        // Tab 3 holds the settings and login buttons used here.
        TestSupport.startMain(3).findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btn_agreement).performClick();
        // The two settings rows open the same page type with extras "1" and "2"; these intents are
        // only read, not built.
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("type"));
        settings.findViewById(R.id.btn_privacy).performClick();
        assertEquals("2", shadowOf(app).getNextStartedActivity().getStringExtra("type"));
        // Closes settings before a fresh MainActivity is started for the membership path.
        settings.finish();

        TestSupport.startMain(3).findViewById(R.id.btn_login).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        vip.findViewById(R.id.tv_xy).performClick();
        assertPage("会员服务协议", "会员服务");
    }

    /** Opens the AgreementActivity just started and waits for the server's text in its WebView. */
    private void assertPage(String title, String text) {
        // Consumes the intent, so each call checks the page opened by the action right before it.
        Intent open = shadowOf(app).getNextStartedActivity();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        // The page text comes from the server on another thread, so the main looper is run until
        // `loadDataWithBaseURL` is called, failing after 10 s.
        TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(text));
    }
}
