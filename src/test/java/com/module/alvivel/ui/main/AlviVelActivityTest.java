/*
 * Robolectric tests of the memory boost screen. Before each test they install three user apps and
 * one flagged as a system app, then start the activity. They check that the animation page counts
 * only the user apps, and that the result page then shows either a freed-memory percentage or a
 * hint. The static lastScanTime carries over between starts, so it is zeroed before each test and
 * moved back in time to choose which end text appears.
 */
package com.module.alvivel.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.briveto.comm.end.ResultEndNewFragment;
import com.module.alvivel.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AlviVelActivityTest {

    /**
     * The application context whose package manager the shadow fills; every install and string
     * lookup goes through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        install("com.example.game", 0);
        install("com.example.chat", 0);
        install("com.example.maps", 0);
        // FLAG_SYSTEM marks this app as a system one, which is why the count asserted in the first
        // test is 3 and not 4.
        install("com.android.settings.part", ApplicationInfo.FLAG_SYSTEM);
        // lastScanTime is static and survives between tests; zeroing it makes the last scan look
        // long past, so the figure shows and not the hint.
        AlviVelActivity.lastScanTime = 0;
    }

    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Started as the home screen's boost tile starts it; the animations run out as the looper idles. */
    private AlviVelActivity start() {
        return Robolectric.buildActivity(AlviVelActivity.class, new Intent(context, AlviVelActivity.class)).setup().get();
    }

    private static String endText(AlviVelActivity activity) {
        // The assertion fails the test if the container still holds another page, such as the
        // animation that has not run out.
        Fragment page = activity.fragmentManager.findFragmentById(activity.getContainerId());
        assertTrue(page instanceof ResultEndNewFragment);
        return ((TextView) page.getView().findViewById(com.briveto.comm.R.id.end_foreground_des_tv)).getText().toString();
    }

    @Test
    public void boostCountsTheUserAppsThenShowsTheFreedMemory() {
        // Frames wait for the clock, so the count can be read before the animation runs.
        ShadowChoreographer.setPaused(true);
        AlviVelActivity activity = start();
        MemoryAnimationFragment animation = (MemoryAnimationFragment) activity.fragmentManager.findFragmentById(activity.getContainerId());
        // The three user apps; not the system one.
        assertEquals(3, animation.count);

        ShadowChoreographer.setPaused(false);
        // Unpausing and idling 100 ms of the main looper lets the frames run, so the animation
        // ends and the result page replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        String text = endText(activity);
        // The pattern accepts 10 through 30 percent: [12][0-9] covers 10 to 29, and 30 is listed
        // on its own.
        assertTrue(text, text.matches("([12][0-9]|30)% of memory freed"));
        // A finished scan stamps lastScanTime with the current time, so it must be under a minute
        // old here.
        assertTrue(System.currentTimeMillis() - AlviVelActivity.lastScanTime < 60000);
    }

    @Test
    public void insideFifteenMinutesTheHintShowsInsteadOfTheFigure() {
        // 14 minutes back is inside the fifteen-minute window, so the hint shows; the later
        // 16-minute case falls outside it and shows a percentage.
        AlviVelActivity.lastScanTime = System.currentTimeMillis() - 14 * 60 * 1000;
        assertEquals(context.getString(R.string.memory_result_hint), endText(start()));

        AlviVelActivity.lastScanTime = System.currentTimeMillis() - 16 * 60 * 1000;
        assertTrue(endText(start()).endsWith("% of memory freed"));
    }
}
