/*
 * Tests the lock screen the app opens on ACTION_SCREEN_OFF. screenOff sends that broadcast, takes
 * the activity intent the app started and builds the activity from it, so every test that uses it
 * needs the charge switch in AppConfigManager on. The static instance fields of ScreenLockManager
 * and the monitors are cleared before the class runs and after every test.
 */
package com.briveto.screenmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.module.browsermodule.ui.search.BrowseSearchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.screenlock.ScreenLockManager;
import app.search.model.SiteItem;
import app.settings.AppConfigManager;
import app.system.event.BatteryMonitor;
import app.system.event.HomeKeyMonitor;
import app.system.event.PowerMonitor;
import app.system.event.UserPresentMonitor;

/** The lock screen that the app start arms for screen off. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The process-wide monitors outlive a test's application here (never on a device): each test's
     * app start builds them anew.
     */
    @After
    public void afterEach() {
        forgetTheMonitors();
    }

    @BeforeClass
    public static void forgetTheMonitors() {
        // Clearing these lets the next application start build them again for its own application;
        // this runs once before the class and after every test.
        ScreenLockManager.instance = null;
        BatteryMonitor.instance = null;
        PowerMonitor.instance = null;
        HomeKeyMonitor.instance = null;
        UserPresentMonitor.instance = null;
    }

    private ScreenLockerActivity screenOff() {
        // The broadcast is handled on the main looper, so the looper is idled before the started
        // activity is read.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenLockerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScreenLockerActivity.class, intent).setup().get();
    }

    @Test
    public void screenOffShowsTheClockAndBatteryAndTheHomeKeyClosesIt() {
        // The switch on arms screen off, and the capacity of 73 gives the battery text checked
        // below.
        AppConfigManager.getInstance().setChargeSwitch(true);
        shadowOf(app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);

        ScreenLockerActivity screen = screenOff();
        shadowOf(Looper.getMainLooper()).idle();

        String clock = ((TextView) screen.findViewById(R.id.screen_clock)).getText().toString();
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));
        // The clock shows clockFormat applied to the current time, two-digit hours and minutes.
        assertEquals(screen.clockFormat.format(new Date()), clock);
        // A literal format shows whether the screen formats with clockFormat again on its own; one
        // second of looper time must bring the next tick.
        screen.clockFormat = new SimpleDateFormat("'next tick'");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("next tick", ((TextView) screen.findViewById(R.id.screen_clock)).getText().toString());
        assertEquals("Battery 73%", ((TextView) screen.findViewById(R.id.screen_battery)).getText().toString());

        // Only the reason "homekey" closes the screen; "recentapps" leaves it open.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheChargingScreenSwitchOffScreenOffOpensNothing() {
        // With the switch off, the broadcast must start no activity at all.
        AppConfigManager.getInstance().setChargeSwitch(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSearchFromTheLockScreenClosesItAndOpensTheSearchPage() {
        AppConfigManager.getInstance().setChargeSwitch(true);
        ScreenLockerActivity screen = screenOff();
        EditText search = screen.findViewById(R.id.hot_ed);
        search.setText("weather");
        // The search action finishes the lock screen and starts BrowseSearchActivity with a
        // SiteItem in the SEARCH_CONTENT extra whose title is the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowseSearchActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("weather", ((SiteItem) page.getSerializableExtra("SEARCH_CONTENT")).getTitle());
    }

    @Test
    public void swipingToTheEmptyPageClosesTheLockScreen() {
        AppConfigManager.getInstance().setChargeSwitch(true);
        ScreenLockerActivity screen = screenOff();
        ViewPager pager = screen.findViewById(R.id.screen_pager);
        // The lock screen opens on page 1; setting page 0 finishes it at once, with no looper idle
        // needed.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(screen.isFinishing());
    }
}
