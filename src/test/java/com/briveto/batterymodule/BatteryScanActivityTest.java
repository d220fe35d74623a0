/*
 * Installs two running user apps, one stopped app and one system app before each test, then starts
 * BatteryScanActivity and looks at which fragment fills its container. The battery_last_scan time
 * chooses the path. Set long ago, the flow goes from BatteryScanFragment to BatteryResultFragment,
 * where apps are ticked, and then to ResultEndNewFragment with the gained minutes. Set within the
 * hour, the end page shows at once.
 */
package com.briveto.batterymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.batterymodule.fragment.BatteryResultFragment;
import com.briveto.comm.end.ResultEndNewFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.Waits;
import app.core.battery.scan.BatteryScanFragment;
import app.core.battery.scan.model.ScanEntry;
import app.settings.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class BatteryScanActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        install("com.example.game", "Game", 0);
        install("com.example.chat", "Chat", 0);
        // The stopped and system flags are what must keep these two out of the list.
        install("com.example.sleeping", "Sleeping", ApplicationInfo.FLAG_STOPPED);
        install("com.android.part", "System part", ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * No apk is needed; the scan only reads the label and the flags.
     */
    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Sets the time that getBatteryLastScan reads back; 0 lies far in the past, so a scan runs.
     */
    private static void lastScan(long time) {
        AppConfigManager.getInstance().getPrefs().putLong2("battery_last_scan", time);
    }

    /** As the home screen's battery tile starts it. */
    private BatteryScanActivity start() {
        return Robolectric.buildActivity(BatteryScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), BatteryScanActivity.class)).setup().get();
    }

    private static Fragment page(BatteryScanActivity activity) {
        // Whichever fragment currently fills the activity's container.
        return activity.fragmentManager.findFragmentById(activity.getContainerId());
    }

    private static String endText(BatteryScanActivity activity) {
        // Asserts that the end page is showing and returns its foreground description text.
        assertTrue(page(activity) instanceof ResultEndNewFragment);
        return ((TextView) page(activity).getView().findViewById(com.briveto.comm.R.id.end_foreground_des_tv)).getText().toString();
    }

    @Test
    public void scanListsTheRunningUserAppsAndTheTickedOnesGiveTheExtendedTime() throws Exception {
        lastScan(0);
        BatteryScanActivity activity = start();
        assertTrue(page(activity) instanceof BatteryScanFragment);

        // The results come no earlier than 5 s after the scan starts.
        assertTrue(Waits.until(() -> page(activity) instanceof BatteryResultFragment));
        // Idles once more so that the list lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        BatteryResultFragment result = (BatteryResultFragment) page(activity);
        RecyclerView list = result.mRecyclerView;
        Map<String, View> rows = new HashMap<>();
        // Rows are keyed by app name; children without an app_name view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.app_name);
            if (name != null) {
                rows.put(name.getText().toString(), list.getChildAt(i));
            }
        }
        // Neither the stopped app nor the system one.
        assertEquals(2, rows.size());
        assertTrue(rows.containsKey("Game") && rows.containsKey("Chat"));
        // Child 0 holds the summary line, which is formatted with the ticked count.
        TextView summary = list.getChildAt(0).findViewById(R.id.battery_list_apps);
        assertEquals(context.getString(R.string.battery_title_warning_des, 2), summary.getText().toString());

        // The user unticks Chat.
        rows.get("Chat").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        summary = list.getChildAt(0).findViewById(R.id.battery_list_apps);
        assertEquals(context.getString(R.string.battery_title_warning_des_single, 1), summary.getText().toString());
        // The time of Game, now the only ticked app, which is the value the end text must show.
        int minutes = 0;
        for (ScanEntry entry : result.items) {
            if ("Game".equals(entry.getName())) {
                minutes = entry.getTime();
            }
        }

        result.mBtn.performClick();
        // Moves the looper clock 10 s ahead so that the delayed switch to the end page runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // For example, if Game's time were 12, the text is battery_result formatted with "12" plus
        // the minute unit.
        assertEquals(context.getString(R.string.battery_result, minutes + context.getString(R.string.battery_time_minute_unit)), endText(activity));
        // Finishing the flow stored the current time as the last scan.
        assertTrue(System.currentTimeMillis() - AppConfigManager.getInstance().getBatteryLastScan() < 60000);
    }

    @Test
    public void insideTheHourTheEndPageShowsWithoutAScan() {
        // 59 minutes ago is inside the hour, so the end page shows its optimized text without a
        // scan.
        lastScan(System.currentTimeMillis() - 59 * 60 * 1000);
        assertEquals(context.getString(R.string.battery_end_page_optimized), endText(start()));

        // 61 minutes ago is past the hour, so a fresh start shows some other page.
        lastScan(System.currentTimeMillis() - 61 * 60 * 1000);
        assertFalse(page(start()) instanceof ResultEndNewFragment);
    }
}
