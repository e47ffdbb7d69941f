/*
 * Launches WelcomeActivity from a launcher intent under Robolectric while AppServer runs, then
 * shows the first screen and replays the comma-separated `taps` property one text at a time. After
 * each step, `settle` runs the looper and follows any activity the current one started by swapping
 * `controller`. `show` then prints the current activity's visible texts, any dialog it owns and
 * any new toast, and writes a numbered PNG. The `controller` field is the state the other methods
 * share: `dialog`, `top` and `show` all read the activity it currently holds. An unmatched tap
 * ends the run, and the `finally` block still stops the server.
 */
package com.lordemex.listing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lordemex.listing.activity.WelcomeActivity;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"): launches WelcomeActivity the way the system does for the app
 * icon, with the app's server stand-in up, and shows what the user sees: the visible texts and a
 * PNG of the screen (target/start-N.png). -Dtaps=同意并继续,我的 taps the visible views (or links)
 * with those texts, in order, showing the screen after each. Not a test: surefire runs it only by
 * name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The screen now in front; `settle` replaces it whenever the current activity starts another.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Next PNG index, so the first screen is written as `start-0.png`.
     */
    private int shot;
    /**
     * Last toast already printed, compared by identity so the same toast is not reported again on
     * later steps.
     */
    private Toast toast;

    @Test
    public void start() throws Exception {
        CloseGuard.setEnabled(false); // as on a user build of Android
        // Started before the activity is built so its first requests get answers; the `finally`
        // stops it even if a tap or a screenshot throws.
        server.AppServer.start();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // `setup()` takes the activity through create, start, resume and visible, so it is
            // drawn and can be tapped.
            controller = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
            settle();
            show("start");
            String taps = System.getProperty("taps", "");
            // The default empty property splits to a single empty item, which is skipped, so no
            // taps happen; a leading comma such as ",我的" also yields an empty first item.
            for (String text : taps.split(",")) {
                if (text.isEmpty()) {
                    continue;
                }
                // Taps go to `top()`, so while a dialog of the current activity is showing, views
                // behind it cannot be hit.
                if (!tap(top(), text)) {
                    System.out.println("(no visible \"" + text + "\" to tap)");
                    break;
                }
                settle();
                show("tap " + text);
            }
        } finally {
            server.AppServer.stop();
        }
    }

    /** Lets posted work and server answers run; an activity that started another gives way to it. */
    private void settle() throws InterruptedException {
        // Up to 20 rounds of idle plus 50 ms sleep give server replies on other threads time to
        // post back. When a new activity takes over, `i = 0` restarts the count, giving it 19 more
        // rounds.
        for (int i = 0; i < 20; i++) {
            TestSupport.idle();
            Thread.sleep(50);
            Activity activity = controller.get();
            // `getNextStartedActivity` removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // A finishing activity is destroyed; otherwise it is only paused and stopped, as
                // if left behind the new screen.
                if (activity.isFinishing()) {
                    controller.pause().stop().destroy();
                } else {
                    controller.pause().stop();
                }
                // The new screen is built from the very intent that was started, so its extras
                // reach it.
                controller = Robolectric.buildActivity(activityClass(next), next).setup();
                i = 0;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Reads the class from the intent's explicit component; a missing class is rethrown
            // unchecked so `settle` needs no extra `throws` clause.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog showing over the current screen, if any. */
    private Dialog dialog() {
        // The latest dialog may already be dismissed or may belong to an earlier screen, hence the
        // checks below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        // Unwraps theme or other wrappers until an Activity or a non-wrapper context is reached;
        // an Activity is itself a ContextWrapper, so it is tested first.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // Identity comparison, so a dialog still showing over a previous activity is ignored.
        return owner == controller.get() ? dialog : null;
    }

    private View top() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : controller.get().getWindow().getDecorView();
    }

    /** The texts on the screen, in order (pages scrolled out of sight left out). */
    private static List<String> seen(View v, List<String> out) {
        // A hidden view, or one with no part on screen, drops its whole subtree. For example, a
        // pager page scrolled off to the side gives `false` from `getGlobalVisibleRect`.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        // Empty TextViews add nothing; buttons are TextViews, so their labels are listed too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        // Pre-order walk: a parent's text comes before its children's, in child order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                seen(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the visible view showing text (the nearest clickable view under it), or a link with that text. */
    private static boolean tap(View v, String text) {
        // Uses the same pruning as `seen`, so only printed texts can be tapped.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (v instanceof TextView) {
            CharSequence shown = ((TextView) v).getText();
            // The whole text must match exactly. The walk then climbs to the nearest clickable
            // ancestor, for a label inside a clickable row, stopping at the root if none is
            // clickable. The search ends here with `performClick`'s result.
            if (text.equals(shown.toString())) {
                View c = v;
                while (!c.isClickable() && c.getParent() instanceof View) {
                    c = (View) c.getParent();
                }
                return c.performClick();
            }
            // Failing a whole-text match, a ClickableSpan covering exactly that text is clicked,
            // with the TextView passed as its widget.
            if (shown instanceof Spanned) {
                Spanned spanned = (Spanned) shown;
                for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    if (text.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                        link.onClick(v);
                        return true;
                    }
                }
            }
        }
        // Depth-first, so the first match in tree order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show(String step) throws Exception {
        Activity activity = controller.get();
        // A finishing activity is still shown, flagged, so the output tells that the app has
        // ended.
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed: the app has ended)" : ""));
        // The activity's texts are printed even when a dialog covers them; the dialog's texts
        // follow on their own line.
        System.out.println("   " + seen(activity.getWindow().getDecorView(), new ArrayList<>()));
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("   dialog: " + seen(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        // `getLatestToast` is compared by reference, so a toast is printed once, on the step that
        // raised it.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes `draw` render real pixels into this bitmap, which has the
        // decor's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            // a dialog window dims the screen and sits in its middle
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 darkens the drawn activity by about half.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog: for example, a 720 px wide screen with a 600 px dialog window
            // shifts it 60 px right.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Post-increment names the files 0, 1, 2 in step order; the `target` directory must exist,
        // or `FileOutputStream` throws.
        File png = new File("target/start-" + shot++ + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png.getPath());
    }
}
