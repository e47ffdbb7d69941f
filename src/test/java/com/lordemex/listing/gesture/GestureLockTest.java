/*
 * Checks the gesture lock end to end in Robolectric: turning it on from the main screen's lock
 * button, setting the pattern on the set screen, being asked for it by the lock screen when the
 * app restarts, and turning it off again. A finger is simulated by `draw`, which turns dot indices
 * into touch events on the pad view. `restart` replays a cold start through WelcomeActivity and
 * returns whatever screen it opens. State set in one activity is read by the next, such as the
 * stored pattern, the lock flag in PrefManager and the lock icon. A server is started before each
 * test and stopped after it.
 */
package com.lordemex.listing.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.activity.MainActivity;
import com.lordemex.listing.activity.WelcomeActivity;
import com.lordemex.listing.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() {
        server.AppServer.start();
        TestSupport.agreed();
    }

    @After
    public void tearDown() {
        server.AppServer.stop();
    }

    /** A finger drawn over the 3x3 pad through the given dots (0-8, row by row). */
    private static void draw(View pad, int... dots) {
        // The dots sit in a centred square whose side is the pad's shorter edge. For a 300x400
        // pad, cell is 100, and dot 5 (row 1, column 2) lands at x = 0 + 100 * 2.5 = 250 and y =
        // 50 + 100 * 1.5 = 200.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        // Every event shares this one time as both down time and event time, so the stroke has no
        // duration.
        long t = SystemClock.uptimeMillis();
        for (int n = 0; n < dots.length; n++) {
            float x = (pad.getWidth() - 3 * cell) / 2 + cell * (dots[n] % 3 + 0.5f);
            float y = (pad.getHeight() - 3 * cell) / 2 + cell * (dots[n] / 3 + 0.5f);
            // The first dot starts the stroke with DOWN and each later dot extends it with MOVE. A
            // one-dot pattern is a DOWN followed directly by UP.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, n == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (n == dots.length - 1) {
                // UP is sent at the last dot's own position, after its DOWN or MOVE, so the pad
                // sees the finger lift there.
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int lockIcon(MainActivity main) {
        // Reads which drawable resource the lock button's background was made from, letting the
        // tests tell the on and off icons apart.
        return shadowOf(((ImageView) main.findViewById(R.id.iv_lock)).getBackground()).getCreatedFromResId();
    }

    /** The app started from its icon; returns the screen the splash opens. */
    private static Intent restart() {
        // setup() runs create, start and resume, and idle() then lets the splash's delayed work
        // run before the started intent is read. The result is null if nothing was started.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.idle();
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void lockSetInMeTabAsksForThePatternAtStart() {
        // Opened with tab index 3, where the lock button lives.
        MainActivity main = TestSupport.startMain(3);
        main.findViewById(R.id.btn_lock).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetGestureLockActivity.class.getName(), intent.getComponent().getClassName());
        SetGestureLockActivity set = Robolectric.buildActivity(SetGestureLockActivity.class, intent).setup().get();
        // The first drawing only records the pattern and asks for it to be drawn again. Nothing is
        // saved yet.
        draw(set.findViewById(R.id.gesture_view), 0, 4, 8, 5);
        assertEquals("请再次绘制解锁图案", text(set, R.id.hintTV));
        draw(set.findViewById(R.id.gesture_view), 0, 4, 8, 5);
        assertTrue(set.isFinishing());
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        // The main screen's icon has switched to the on state without the main screen being
        // rebuilt.
        assertEquals(R.mipmap.ac_on_1, lockIcon(main));

        // The pattern set above must survive into this new launch, since the lock screen started
        // below checks against it.
        intent = restart();
        assertEquals(GestureLockActivity.class.getName(), intent.getComponent().getClassName());
        // The lock screen is told it guards a login through the "type" extra.
        assertEquals("login", intent.getStringExtra("type"));
        GestureLockActivity lock = Robolectric.buildActivity(GestureLockActivity.class, intent).setup().get();
        draw(lock.findViewById(R.id.gestureLock), 0, 1, 2, 5);
        assertEquals("密码错误，请重试", text(lock, R.id.hintTV));
        assertNull(shadowOf(lock).getNextStartedActivity());
        // A wrong pattern keeps the lock screen open and starts nothing.
        assertFalse(lock.isFinishing());

        draw(lock.findViewById(R.id.gestureLock), 0, 4, 8, 5);
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockTurnedOffInMeTabStartsStraightToMain() {
        // The flag is stored before the main screen starts, so it comes up with the lock already
        // on.
        PrefManager.setPrefBoolean("isgesturelock_key", true);
        MainActivity main = TestSupport.startMain(3);
        assertEquals(R.mipmap.ac_on_1, lockIcon(main));

        main.findViewById(R.id.btn_lock).performClick();

        // Turning the lock off opens no set screen; it only flips the flag and the icon.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(R.mipmap.ac_off_1, lockIcon(main));
        assertEquals(MainActivity.class.getName(), restart().getComponent().getClassName());
    }

    @Test
    public void patternMustBeLongEnoughAndDrawnTheSameTwice() {
        // The set screen is opened directly here, without going through the main screen.
        SetGestureLockActivity set = Robolectric.setupActivity(SetGestureLockActivity.class);
        View pad = set.findViewById(R.id.gesture_view);
        draw(pad, 0, 1, 2);
        // Three dots are refused because at least four are needed.
        assertEquals("至少连接4个点，请重新绘制", text(set, R.id.hintTV));
        draw(pad, 0, 2, 8); // passes over 1 and 5: five dots
        assertEquals("请再次绘制解锁图案", text(set, R.id.hintTV));
        draw(pad, 0, 4, 8, 5);
        assertEquals("与上次绘制不一致，请重新绘制", text(set, R.id.hintTV));
        // A mismatched second drawing leaves the screen open rather than saving anything.
        assertFalse(set.isFinishing());

        // Reset discards the first drawing, so the next drawing counts as a new first one.
        set.findViewById(R.id.reSet).performClick();
        assertEquals("请绘制解锁图案", text(set, R.id.hintTV));
        draw(pad, 0, 4, 8, 5);
        draw(pad, 0, 4, 8, 5);
        assertTrue(set.isFinishing());
        // A successful set also stores the lock flag that the start-up check reads.
        assertTrue(PrefManager.getPrefBoolean("isgesturelock_key", false));
    }
}
