package com.lordemex.listing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.utils.PrefManager;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the screen tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The consent dialog was accepted on an earlier start. */
    public static void agreed() {
        PrefManager.setPrefBoolean("agreement", false);
    }

    /** A logged-in user with a permanent membership: the paid state is set here, in test code only. */
    public static void paidUser(String userId) {
        PrefManager.setPrefString(Config.USER_ID, userId);
        PrefManager.setPrefString(Config.USER_VIP, "2");
    }

    /** MainActivity as WelcomeActivity opens it, on the given tab. */
    public static MainActivity startMain(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup tabs = activity.findViewById(R.id.tabmain_indicator);
        tabs.getChildAt(tab).performClick();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a user sees under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
