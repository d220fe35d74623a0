/*
 * Tests the virus scan screen from the scan page to its result or end page. ScanManagerTest starts
 * the scan server once per class and installs test packages with given content, and
 * CloudScanHandler.up is set true before each test. startScan builds the activity, waits on real
 * threads until the scans are done, then moves the main looper on until a result or end fragment
 * takes the place of the scan page. Later checks read view models, fragments and PrefsHelper
 * state.
 */
package com.briveto.virusmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.cloud.ScanManagerTest;
import app.settings.AppConfigManager;
import app.util2.PrefsHelper;
import app.virus.model.AppScanItem;
import app.virus.result.VirusEndFragment;
import app.virus.result.VirusResultFragment;
import app.virus.result.VirusScanFragment;
import standin.server.CloudScanHandler;

@RunWith(RobolectricTestRunner.class)
public class VirusScanActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    /**
     * The first page, kept by startScan so tests can read it after another fragment has taken its
     * place.
     */
    private VirusScanFragment scanPage;

    @BeforeClass
    public static void startServer() throws Exception {
        ScanManagerTest.startServer();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CloudScanHandler.up = true;
    }

    /** The protection switch these tests set stays in PrefsHelper's static store for the next app start. */
    @After
    public void forgetStore() {
        PrefsHelper.instance = null;
    }

    @Test
    public void problemPageListsTheInfectedAppAlone() throws Exception {
        install("com.example.notes", "notes");
        // The package with content CloudScanHandler.EICAR_MARK is the one the asserts expect to be
        // infected; "notes" is not.
        install("com.example.game", CloudScanHandler.EICAR_MARK);
        PrefsHelper.setRealTimeScanStart(context, true);

        VirusScanActivity activity = startScan();

        // The scan page's title counts the infected apps, and its first icon view has a drawable.
        assertEquals("Problems found: 1", scanPage.titleText.getText().toString());
        assertTrue(((ImageView) scanPage.iconViews.get(0)).getDrawable() != null);
        VirusResultFragment page = (VirusResultFragment) page(activity);
        assertEquals(1, activity.scanViewModel.getInfectedItemList().size());
        AppScanItem infected = activity.scanViewModel.getInfectedItemList().get(0);
        assertEquals("com.example.game", infected.getPackageName());
        RecyclerView list = page.getView().findViewById(R.id.result_recy);
        // The virus count text is read from the list's second child.
        assertEquals("1 virus found", ((TextView) list.getChildAt(1).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void withNoBadAppTheScanEndsOnTheSafePage() throws Exception {
        install("com.example.notes", "notes");
        PrefsHelper.setRealTimeScanStart(context, true);

        VirusScanActivity activity = startScan();

        assertTrue(page(activity) instanceof VirusEndFragment);
        VirusEndFragment end = (VirusEndFragment) page(activity);
        // Three seconds of looper time let the score text settle, and the score must land between
        // 80 and 89.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int score = Integer.parseInt(end.scoreText.getText().toString());
        assertTrue(score >= 80 && score <= 89);
        assertEquals(View.VISIBLE, end.scoreText.getVisibility());
        assertEquals(View.VISIBLE, end.adContainerLayout.getVisibility());
        // The cloud scan time is stored, and the hot-word flow layout has children.
        assertTrue(PrefsHelper.getCloudScanTime(context) > 0);
        assertTrue(end.hotWordView.flowLayout.getChildCount() > 0);

        // The again button finishes this screen and starts a new VirusScanActivity.
        end.againButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(VirusScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fixPageUninstallsTheAppSwitchesProtectionOnAndMarksTheScanDone() throws Exception {
        long start = System.currentTimeMillis();
        install("com.example.game", CloudScanHandler.EICAR_MARK);
        // Protection is off before the scan, so the check at the end shows that fixing turned it
        // on.
        PrefsHelper.setRealTimeScanStart(context, false);
        VirusScanActivity activity = startScan();
        VirusResultFragment page = (VirusResultFragment) page(activity);

        page.getView().findViewById(R.id.result_fix_tv).performClick();

        // Fix starts ACTION_DELETE with a "package:" URI for the infected app; the test then
        // removes the package through the shadow package manager and waits up to 300 rounds of 100
        // ms looper time and 20 ms real sleep for the end page.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
        shadowOf(context.getPackageManager()).deletePackage("com.example.game");
        for (int i = 0; i < 300 && !(page(activity) instanceof VirusEndFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(page(activity) instanceof VirusEndFragment);
        // The result page still holds its one item; protection is on, the toolbar uses safe_color,
        // and the last scan time is no earlier than the test's start.
        assertEquals(1, page.items.size());
        assertTrue(PrefsHelper.isRealTimeScanStart(context, false));
        assertEquals(context.getColor(R.color.safe_color), ((ColorDrawable) activity.mToolbar.getBackground()).getColor());
        assertTrue(AppConfigManager.getInstance().getVirusLastScan() >= start);
    }

    /** Starts the scan screen as the home screen does and runs it until it leaves the scan page. */
    private VirusScanActivity startScan() throws Exception {
        VirusScanActivity activity = Robolectric.buildActivity(VirusScanActivity.class,
                new Intent(context, VirusScanActivity.class)).setup().get();
        scanPage = (VirusScanFragment) page(activity);
        // The scans run on other threads in real time: let them finish before the page's clock runs.
        await(() -> activity.scanViewModel.isScanning()
                && activity.scanViewModel.allItems.size() == activity.scanViewModel.virusCount
                && activity.summaryViewModel.areFirstThreeDone());
        // Up to 300 steps of 100 ms main-looper time let the page's timers run until the result or
        // end fragment appears; if neither does, it returns anyway and the caller's asserts fail.
        for (int i = 0; i < 300 && !(page(activity) instanceof VirusResultFragment || page(activity) instanceof VirusEndFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static Fragment page(VirusScanActivity activity) {
        // The fragment now in the activity's container, or null if it holds none.
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    private static void await(BooleanSupplier condition) throws Exception {
        ScanManagerTest.await(condition);
    }

    private void install(String packageName, String content) throws Exception {
        // Each package gets its own APK file in the TemporaryFolder, which the rule deletes after
        // the test.
        ScanManagerTest.install(context, tmp.newFile(packageName + ".apk"), packageName, content);
    }
}
