/*
 * Tests the charging and low-battery screens, which open in response to system broadcasts. battery
 * sends ACTION_BATTERY_CHANGED with a level out of 100, the plug type and a matching status, then
 * idles the main looper so the receivers run. send does the same for a bare action, and started
 * pops the next recorded activity start. The low-battery tests first wait until the remote config
 * with the prompt flag turned on has arrived. The static singletons are cleared before the class
 * and after each test, so every test works with monitors built by its own app start.
 */
package com.module.charge.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AdConfigModel;
import app.screenlock.ScreenLockManager;
import app.settings.AppConfigManager;
import app.util.SharedStore;
import app.system.event.BatteryMonitor;
import app.system.event.HomeKeyMonitor;
import app.system.event.PowerMonitor;
import app.system.event.UserPresentMonitor;
import standin.server.StandInServer;

/** The charging and low-battery screens that the app start arms for power and battery changes. */
@RunWith(RobolectricTestRunner.class)
public class ChargeScreensTest {

    /**
     * Started once for the class; config keeps the previous remote config so it can be put back
     * afterwards.
     */
    static StandInServer server;
    static String config;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The process-wide monitors, and the store that keeps the server's config, outlive a test's
     * application here (never on a device): each test's app start builds them anew, so a test waits
     * for its own app start's config.
     */
    @After
    public void afterEach() {
        forgetTheMonitors();
    }

    /** The stand-in server's remote config turns the low-battery prompt on. */
    @BeforeClass
    public static void serverWithTheLowBatteryPrompt() {
        server = StandInServer.start();
        config = server.api.config;
        // Set before any test's app start fetches the config, so every fetch in this class turns
        // the prompt on.
        server.api.config = "{\"nat_charge_low_prompt\":1,\"charge_low_prompt\":1}";
    }

    @AfterClass
    public static void serverAsItWas() {
        // server stays null if start threw before it was assigned.
        if (server != null) {
            server.api.config = config;
        }
    }

    /**
     * Also runs once before the class, so monitors left by other test classes are dropped too.
     */
    @BeforeClass
    public static void forgetTheMonitors() {
        // Nulling the instance fields makes the next access build fresh objects for the current
        // application.
        SharedStore.instance = null;
        ScreenLockManager.instance = null;
        BatteryMonitor.instance = null;
        PowerMonitor.instance = null;
        HomeKeyMonitor.instance = null;
        UserPresentMonitor.instance = null;
    }

    /**
     * The status follows the plug: any plugged value above 0 reports charging, and 0 reports
     * discharging. For example, battery(15, 0) means 15% on battery power.
     */
    private void battery(int level, int plugged) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged > 0
                        ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void lowBatteryPromptFromTheServer() throws InterruptedException {
        // Polls in real time for up to 10 s in 50 ms steps, because the config is not delivered
        // through the main looper, which this loop never runs.
        long end = System.currentTimeMillis() + 10000;
        while (AppConfigManager.getInstance().getConfig().getNatChargeLowPrompt() != 1
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // After a timeout this fails and shows the value that was actually seen.
        assertEquals(1, AppConfigManager.getInstance().getConfig().getNatChargeLowPrompt());
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void powerConnectedShowsTheLevelAndTimeToFullAndTheCloseButtonClosesIt() {
        AppConfigManager.getInstance().setChargeSwitch(true);
        // The level is sent before the power-connected event, so the screen opens showing 50%.
        battery(50, BatteryManager.BATTERY_PLUGGED_AC);
        send(Intent.ACTION_POWER_CONNECTED);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), intent.getComponent().getClassName());

        ChargeActivity screen = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();
        assertEquals("50%", text(screen, R.id.battery_level));
        // The time-to-full text is computed from the 50% level on AC power.
        assertEquals("56 minutes until fully charged", text(screen, R.id.charging_time));
        // A later battery broadcast updates the screen that is already open.
        battery(100, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("100%", text(screen, R.id.battery_level));
        assertEquals("Battery is fully charged", text(screen, R.id.charging_time));
        // AppConfigManager keeps the status from the last battery broadcast.
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, AppConfigManager.getInstance().getBatteryState());

        screen.findViewById(R.id.charging_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheChargingScreenSwitchOffPowerConnectedOpensNothing() {
        AppConfigManager.getInstance().setChargeSwitch(false);
        send(Intent.ACTION_POWER_CONNECTED);
        assertNull(started());
    }

    @Test
    public void aLowBatteryShowsTheLowBatteryScreenAndItsCloseButtonClosesIt() throws Exception {
        lowBatteryPromptFromTheServer();
        // 15% with nothing plugged in is low enough to open the screen.
        battery(15, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BatteryLowActivity.class.getName(), intent.getComponent().getClassName());

        BatteryLowActivity screen = Robolectric.buildActivity(BatteryLowActivity.class, intent).setup().get();
        screen.findViewById(R.id.image_close_battery).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLowBatteryScreenOpensOnceEachTimeTheLevelFallsLowOnBatteryPower() throws Exception {
        lowBatteryPromptFromTheServer();
        // 40% on battery power is the starting level above the low range.
        battery(40, 0);
        // A low level while charging over USB opens nothing.
        battery(15, BatteryManager.BATTERY_PLUGGED_USB);
        assertNull(started());
        // On battery power the first low reading opens the screen.
        battery(14, 0);
        assertEquals(BatteryLowActivity.class.getName(), started());
        // A further fall while still low does not open it again.
        battery(13, 0);
        assertNull(started());
        // Going back up to 30% makes the next fall count again, and 20% already counts as low.
        battery(30, 0);
        battery(20, 0);
        assertEquals(BatteryLowActivity.class.getName(), started());

        // A saved config with the prompt set to 0 turns the screen off even for a fall to 10%.
        AppConfigManager.getInstance().saveConfig(new AdConfigModel().setNatChargeLowPrompt(0));
        battery(30, 0);
        battery(10, 0);
        assertNull(started());
    }
}
