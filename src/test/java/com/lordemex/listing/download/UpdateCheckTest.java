/*
 * Checks the app's version check against a local AppServer whose reported version each test sets.
 * Opening MainActivity, or tapping the update row in settings, leads to an update dialog, a toast,
 * or nothing. Confirming the dialog downloads the package through the DownLoadService that setUp
 * binds, then starts a view intent through the FileProvider. setUp must run in its order: clear
 * the provider cache, start the server, then bind the service. The helpers poll through
 * TestSupport.waitFor, so each assertion runs only after the asynchronous request has finished.
 */
package com.lordemex.listing.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.SettingActivity;
import com.lordemex.listing.network.HttpUtils;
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

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.OkHttpClient;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots in a static cache; each test has its own storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The server runs for every test and tearDown stops it; the offline test also stops it
        // partway through, to make the request fail.
        AppServer.start();
        TestSupport.agreed();
        // What Android does on bindService: create the declared service and hand its binder over.
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        // The binder is registered under the service's component name, so the app's bindService
        // call in this shadowed application receives this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownLoadService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void newerVersionOnStartDownloadsAndOpensInstaller() throws Exception {
        // The server then reports 3.3.6, which the tests here treat as newer than the installed
        // version.
        AppServer.setVersion("3.3.6");
        // Opening the main screen is enough to start the check; no tap is needed.
        TestSupport.startMain(0);
        Dialog update = waitForDialogWith(R.id.btn_ok);
        // Finding a newer version leaves the "version" preference set to true.
        assertTrue(PrefManager.getPrefBoolean("version", false));
        assertTrue(TestSupport.texts(update.getWindow().getDecorView()).contains("发现新版本 V3.3.6"));

        update.findViewById(R.id.btn_ok).performClick();
        // waitForInstaller drains the queue of started activities until it finds the view intent.
        Intent install = waitForInstaller();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lordemex.listing.provider", install.getData().getAuthority());
        // The download is expected as listing_<version>.apk in the app's external downloads
        // folder.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "listing_3.3.6.apk");
        assertTrue(install.getData().getPath().endsWith("/" + apk.getName()));
        byte[] data = Files.readAllBytes(apk.toPath());
        // More than 100 KiB (102400 bytes) shows that a full body was written, not an empty or
        // cut-off file.
        assertTrue(data.length > 100 * 1024);
        // The first 40 bytes, decoded as UTF-8, must begin with the text the server sends for
        // version 3.3.6.
        assertTrue(new String(data, 0, 40, "UTF-8").startsWith("listing 3.3.6 "));
    }

    @Test
    public void sameVersionOnStartShowsNoDialogAndClearsFlag() {
        // The flag is set beforehand so that a check finding the same version can be seen to clear
        // it.
        PrefManager.setPrefBoolean("version", true);
        TestSupport.startMain(0);
        TestSupport.waitFor(() -> !PrefManager.getPrefBoolean("version", true));
        // Running the main looper lets a dialog posted after the flag change appear before the
        // null check.
        TestSupport.idle();
        assertNull(dialogWith(R.id.btn_ok));
    }

    @Test
    public void settingsUpdateRowSaysLatestOrOffersUpdate() {
        TestSupport.startMain(3).findViewById(R.id.btn_setting).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The activity is built from the captured intent, and setup runs it through create, start
        // and resume.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settings.findViewById(R.id.btn_update).performClick();
        // With the server's default version, the settings check only shows a toast.
        TestSupport.waitFor(() -> "版本已是最新".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogWith(R.id.btn_ok));

        // The version changes within the same test, so the second tap on the same row must find
        // the newer version.
        AppServer.setVersion("3.3.6");
        settings.findViewById(R.id.btn_update).performClick();
        Dialog update = waitForDialogWith(R.id.btn_ok);
        assertTrue(PrefManager.getPrefBoolean("version", false));
        assertTrue(TestSupport.texts(update.getWindow().getDecorView()).contains("发现新版本 V3.3.6"));
    }

    @Test
    public void noNetworkOrServerDownChangesNothing() throws Exception {
        AppServer.setVersion("3.3.6");
        PrefManager.setPrefBoolean("version", false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so that it can be restored for the second half of the
        // test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Without an active network, the app's check must do nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = TestSupport.startMain(0);
        waitForRequests();
        assertNull(dialogWith(R.id.btn_ok));
        // Finishing the first activity keeps it apart from the second start.
        offline.finish();

        shadowOf(cm).setActiveNetworkInfo(network);
        AppServer.stop();
        MainActivity main = TestSupport.startMain(0);
        waitForRequests();
        assertFalse(PrefManager.getPrefBoolean("version", false));
        assertNull(dialogWith(R.id.btn_ok));
        assertFalse(main.isFinishing());
    }

    @Test
    public void failedDownloadOffersRetry() {
        AppServer.setVersion("3.3.6");
        TestSupport.startMain(0);
        Dialog update = waitForDialogWith(R.id.btn_ok);
        // The server now reports 3.3.7, so fetching the 3.3.6 package is answered with 404, as the
        // failure dialog's text shows.
        AppServer.setVersion("3.3.7");
        update.findViewById(R.id.btn_ok).performClick();
        Dialog failed = waitForDialogWith(R.id.btn_continue);
        assertTrue(TestSupport.texts(failed.getWindow().getDecorView()).contains("下载失败（404）"));

        // With 3.3.6 restored, the retry button downloads the package and reaches the installer.
        AppServer.setVersion("3.3.6");
        failed.findViewById(R.id.btn_continue).performClick();
        waitForInstaller();
    }

    private static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the newest dialog is checked: a dialog still showing underneath a newer one is not
        // found.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    private static Dialog waitForDialogWith(int id) {
        TestSupport.waitFor(() -> dialogWith(id) != null);
        // The dialog is read again after the wait, because the lambda cannot return it.
        return dialogWith(id);
    }

    private Intent waitForInstaller() {
        // A one-element array holds the result, because the lambda cannot assign a local variable;
        // activities that are not view intents are taken off the queue and dropped.
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the app's requests have had their answers (or failures). */
    private static void waitForRequests() throws Exception {
        Field field = HttpUtils.class.getDeclaredField("client");
        field.setAccessible(true);
        // The static client is read by reflection so the test can ask its dispatcher which calls
        // are still in flight.
        OkHttpClient client = (OkHttpClient) field.get(null);
        // Zero running calls means every enqueued request has been answered or has failed; idle
        // then runs the callbacks they posted.
        TestSupport.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        TestSupport.idle();
    }
}
