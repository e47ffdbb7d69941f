/*
 * Checks that each tab of MainActivity brings up its pager page with only that page's fragment on
 * screen, and that the notification listener component stays enabled after resume. Also checks
 * that a back press is exited only when it falls within two seconds of the previous one. Time is
 * moved with the main looper's `idleFor`, which MainActivity's instrumented clock follows.
 * `ExitRunner` adds `ExitInterceptor` to Robolectric's interceptors, and both of
 * `ExitInterceptor`'s hooks end in its static `exit`, which throws.
 */
package com.lordemex.listing.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.fragment.BacklogFragment;
import com.lordemex.listing.fragment.FocusFragment;
import com.lordemex.listing.fragment.HomeFragment;
import com.lordemex.listing.fragment.MeFragment;
import com.lordemex.listing.service.CallNotiReceiverService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * MainActivity runs instrumented (its clock is Robolectric's) and its System.exit call throws
 * SecurityException("System.exit(n)") instead of ending the test JVM.
 */
@RunWith(MainActivityTest.ExitRunner.class)
@Config(instrumentedPackages = "com.lordemex.listing.activity.MainActivity")
public class MainActivityTest {

    /**
     * Keeps Robolectric's default interceptors and appends the one for `System.exit`.
     */
    public static class ExitRunner extends RobolectricTestRunner {
        public ExitRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Collection<Interceptor> findInterceptors() {
            List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
            interceptors.add(new ExitInterceptor());
            return interceptors;
        }
    }

    public static class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            // Matches calls to `System.exit` in the instrumented classes named by `@Config`.
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            // `params[0]` is the boxed int status; the lambda never returns normally, because
            // `exit` throws.
            return (theClass, value, params) -> {
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            // Gives the method-handle call path a handle to the static `exit` below, with the
            // call's `(int)void` type, so both paths throw the same way.
            return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit", type);
        }

        /**
         * Throws rather than returning, so MainActivity's code after its exit call does not run;
         * the message carries the status, e.g. "System.exit(0)".
         */
        public static void exit(int status) {
            throw new SecurityException("System.exit(" + status + ")");
        }
    }

    @Before
    public void setUp() {
        server.AppServer.start();
    }

    @After
    public void tearDown() {
        server.AppServer.stop();
    }

    @Test
    public void tappingEachTabShowsItsPage() {
        MainActivity main = TestSupport.startMain(0);
        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        ViewPager pager = main.findViewById(R.id.tabmain_viewPager);
        Class<?>[] pages = {HomeFragment.class, BacklogFragment.class, FocusFragment.class, MeFragment.class};
        // Order 3, 1, 2, 0 starts away from the tab `startMain` opened, so every click changes the
        // page, and it ends back on tab 0.
        for (int tab : new int[]{3, 1, 2, 0}) {
            tabs.getChildAt(tab).performClick();
            TestSupport.idle();
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(tab).isSelected());
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // The pager also keeps neighbouring pages with views, so only fragments with an
                // on-screen rectangle count; the result must be exactly the tab's page.
                if (page.getView() != null && page.getView().getGlobalVisibleRect(new Rect())) {
                    shown.add(page.getClass());
                }
            }
            assertEquals(List.of(pages[tab]), shown);
        }
        // the resume-time toggle leaves the notification listener enabled
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, main.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(main, CallNotiReceiverService.class)));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = TestSupport.startMain(0);
        // Moves the clock 10 s ahead so the first back press is not within two seconds of anything
        // earlier.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 2.5 s after the first press is outside the window, so this press again only shows the
        // toast; `reset` ensures the assertion sees a fresh toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 1.5 s after the second press is inside the window, so this press exits, and the activity
        // is already finishing when `System.exit` throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        try {
            back(main);
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("System.exit(0)", e.getMessage());
        }
        assertTrue(main.isFinishing());
    }

    private static void back(MainActivity main) {
        // Only a key-down event is sent; the exit logic reacts to it, as the assertions above
        // show.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
