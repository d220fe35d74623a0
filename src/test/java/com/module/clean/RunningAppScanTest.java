/*
 * Runs the boost scan over a fixed set of running apps and checks what it finds and what a
 * selection kills. Each test first clears the static state of ShadowProcessMemory, installs the
 * apps and starts their services, and gives each pid an amount of private dirty memory. It then
 * asks the presenter for a scan and waits for the callback to fill found. The presenter subclass
 * records the amount it reports through onBoosted in boosted. The second test shows that kills
 * happen only once the app's own info is flagged debuggable.
 */
package com.module.clean;

import static com.module.clean.CleanTestSupport.app;
import static com.module.clean.CleanTestSupport.install;
import static com.module.clean.CleanTestSupport.runServices;
import static com.module.clean.CleanTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.module.clean.mvp.model.BoostItem;

import app.boost.BoostScanner;
import app.clean.junk.CleanPresenter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class RunningAppScanTest {
    /**
     * Stays null until the scan callback delivers its list, which is what the setup waits on.
     */
    List<BoostItem> found;
    /**
     * Starts at -1 so that waiting for boosted >= 0 tells "not reported yet" apart from a reported
     * zero.
     */
    long boosted = -1;
    /**
     * Built as a field initializer, so each test method gets its own presenter, and boosted
     * belongs to that test's instance.
     */
    final CleanPresenter presenter = new CleanPresenter(app()) {
        @Override
        public void onBoosted(long memoryToBoost) {
            boosted = memoryToBoost;
        }
    };

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any presenter is created.
        CleanTestSupport.standInServer();
    }

    /** A game with two services, a launcher-less sync app, and this app itself. */
    @Before
    public void runningApps() throws Exception {
        // Both collections are static and outlive a test, so each test clears them before it sets
        // its own values.
        ShadowProcessMemory.PRIVATE_DIRTY_KB.clear();
        ShadowProcessMemory.KILLED.clear();
        install("com.example.game", "Game", true);
        install("com.example.sync", "Sync", false);
        // The game is listed twice, so it runs two services; this app's own package is among the
        // running ones.
        runServices("com.example.sync", "com.example.game", app().getPackageName(), "com.example.game");
        // The expected totals read pids 1001 to 1004 as the four services in the order passed
        // above: sync 8 MB, game 50 + 10 = 60 MB, this app 30 MB.
        ShadowProcessMemory.PRIVATE_DIRTY_KB.put(1001, 8 * 1024);
        ShadowProcessMemory.PRIVATE_DIRTY_KB.put(1002, 50 * 1024);
        ShadowProcessMemory.PRIVATE_DIRTY_KB.put(1003, 30 * 1024);
        ShadowProcessMemory.PRIVATE_DIRTY_KB.put(1004, 10 * 1024);
        // The scan ends through the callback rather than a return value, so the setup polls until
        // found is set.
        presenter.requestCleanConfirm(true, new BoostScanner.ScanCallback() {
            @Override
            public void onResult(List<BoostItem> items) {
                found = items;
            }

            @Override
            public void onMemoryReleased(long sizeBytes) {
            }
        });
        assertTrue(until(() -> found != null));
    }

    /**
     * Turns each item into one string so that a single equality check covers package, type, size
     * and order together.
     */
    private static List<String> describe(List<BoostItem> items) {
        List<String> out = new ArrayList<>();
        for (BoostItem item : items) {
            // Bytes are divided down to whole megabytes with integer division, so 60 << 20 bytes
            // prints as 60 MB and any remainder is dropped.
            out.add(item.getPackageName() + " type " + item.getType() + " " + item.getSize() / 1024 / 1024 + " MB");
        }
        return out;
    }

    @Test
    public void theScanTypesTheRunningAppsWithTheirMemory() {
        // The order is largest first: 60, 30, then 8 MB. The type numbers are the values the scan
        // assigns, compared as they stand.
        assertEquals(Arrays.asList("com.example.game type 2 60 MB", app().getPackageName() + " type 3 30 MB",
                "com.example.sync type 0 8 MB"), describe(found));
        // The name comes from the label given at install.
        assertEquals("Game", found.get(0).getName());
    }

    @Test
    public void selectedAppsAreKilledOnlyInDebugMode() throws Exception {
        // Selects every scanned item while the app is not yet debuggable.
        presenter.selectBoostItems(found);
        assertTrue(until(() -> boosted >= 0));
        // Nothing is killed on this first pass, but the boost amount is still reported.
        assertEquals(new ArrayList<String>(), ShadowProcessMemory.KILLED);
        // The expected amount is 60 << 20 = 62,914,560 bytes.
        assertEquals(60L << 20, boosted);

        // Changes the flags of the running application's own info in place, so the next selection
        // sees it as debuggable.
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        presenter.selectBoostItems(found);
        // The kills are awaited by count, and then their order must match the scan order.
        assertTrue(until(() -> ShadowProcessMemory.KILLED.size() == 3));
        assertEquals(Arrays.asList("com.example.game", app().getPackageName(), "com.example.sync"),
                ShadowProcessMemory.KILLED);
    }
}
