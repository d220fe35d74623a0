/*
 * Drives ScanManager against StandInServer, whose CloudScanHandler judges the samples. install
 * writes each app's apk as a small zip and registers it with the shadow package manager. quickScan
 * then inits the manager, starts a quick scan from the init success and collects the listener's
 * callbacks. CloudScanHandler.up and badHashes are static and shared, so every test resets them.
 * install, startServer and await are public static so that other test classes reuse them.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.ThreatRecord;
import standin.server.CloudScanHandler;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {

    /**
     * Gives each test fresh apk files under a folder that is removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;

    /** Records what a quick scan tells its listener; cancels on start when asked to. */
    private static class Listener extends ScanMode {
        /**
         * When set, the scan is canceled from inside the start callback.
         */
        ScanManager cancelOnStart;
        /**
         * started, finished and error stay null until their callback arrives; quickScan waits for
         * finished or error to become non-null.
         */
        List<PackageScanInfo> started;
        List<ThreatRecord> finished;
        /**
         * Boxed so that null means no error was reported.
         */
        Integer error;
        boolean canceled;

        @Override
        public void onScanStarted(int total, List<PackageScanInfo> samples) {
            started = samples;
            if (cancelOnStart != null) {
                cancelOnStart.cancelScan();
            }
        }

        @Override
        public void onScanProgress(int current, int total, ThreatRecord record) {
        }

        @Override
        public void onScanFinished(List<ThreatRecord> records) {
            finished = records;
        }

        @Override
        public void onScanError(int errorCode) {
            error = errorCode;
        }

        @Override
        public void onScanCanceled() {
            canceled = true;
        }

        @Override
        public void onScanInterrupted() {
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The server is started before the flag is set; tearDown restores the same state.
        startServer();
        CloudScanHandler.up = true;
    }

    @After
    public void tearDown() {
        // Resets static handler state so that one test's outage or bad hash cannot leak into the
        // next.
        CloudScanHandler.up = true;
        CloudScanHandler.badHashes.clear();
    }

    @Test
    public void quickScanJudgesEveryInstalledApp() throws Exception {
        // Four apps: a clean one, one whose package name the handler rates as a trojan, one whose
        // apk carries CloudScanHandler.EICAR_MARK, and one whose hash is registered as bad.
        install("com.example.notes", "notes");
        install("com.flashlight.freecall.sms", "flashlight");
        install("com.example.game", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$" + CloudScanHandler.EICAR_MARK + "!$H+H*");
        File wallpaper = install("com.example.wallpaper", "wallpaper");
        ScanManager manager = new ScanManager.Builder(context).build();
        // The hash comes from the manager's own createScanInfo on the same file, so it matches
        // what the scan sends. Only sha256 is used as the key, and the "x" name plays no part in
        // it.
        CloudScanHandler.badHashes.put(manager.createScanInfo("x", wallpaper.getPath(), false).sha256,
                new CloudScanHandler.Threat("Android.Spy.Wallpaper", "Spyware", 8));

        Listener listener = quickScan(manager);

        assertNull(listener.error);
        // Records are keyed by package name; the four installed names are distinct.
        Map<String, ThreatRecord> records = new HashMap<>();
        for (ThreatRecord record : listener.finished) {
            records.put(record.getPackageName(), record);
        }
        // Every sample announced at the start must come back judged.
        assertEquals(listener.started.size(), listener.finished.size());
        assertEquals(0, records.get("com.example.notes").getRiskScore());
        assertTrue(records.get("com.example.notes").getThreatNames().isEmpty());
        assertEquals(9, records.get("com.flashlight.freecall.sms").getRiskScore());
        assertEquals("Trojan", records.get("com.flashlight.freecall.sms").getCategory());
        assertEquals(6, records.get("com.example.game").getRiskScore());
        assertEquals("EICAR-Test-File", records.get("com.example.game").getThreatNames().get(0));
        assertEquals(8, records.get("com.example.wallpaper").getRiskScore());
    }

    @Test
    public void failuresGiveTheirErrorCodes() throws Exception {
        install("com.example.notes", "notes");
        // With the handler down, init or the scan reports error 3.
        CloudScanHandler.up = false;
        assertEquals(Integer.valueOf(3), quickScan(new ScanManager.Builder(context).build()).error);
        // Restored so the next two cases reach the server.
        CloudScanHandler.up = true;

        ScanManager wrongKey = new ScanManager.Builder(context).build();
        // A key the server rejects gives error 8.
        wrongKey.apiKey = "another-key";
        assertEquals(Integer.valueOf(8), quickScan(wrongKey).error);

        // With no active network, the error is 6.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(Integer.valueOf(6), quickScan(new ScanManager.Builder(context).build()).error);
    }

    @Test
    public void canceledScanEndsWithoutResults() throws Exception {
        install("com.flashlight.freecall.sms", "flashlight");
        ScanManager manager = new ScanManager.Builder(context).build();
        Listener listener = new Listener();
        listener.cancelOnStart = manager;
        initialize(manager);
        manager.startQuickScan(listener);

        // After the cancel, the test waits 500 ms and idles once more, so that a late finished or
        // error callback would have time to arrive before the nulls are asserted.
        await(() -> listener.canceled);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(listener.finished);
        assertNull(listener.error);
    }

    @Test
    public void scanJudgesGivenPackages() throws Exception {
        File apk = install("com.example.game", CloudScanHandler.EICAR_MARK);
        ScanManager manager = new ScanManager.Builder(context).build();
        // scan is called directly and returns its QueryResult instead of using a listener.
        initialize(manager);
        List<PackageScanInfo> samples = new ArrayList<>();
        samples.add(manager.createScanInfo("com.example.game", apk.getPath(), false));

        QueryResult result = manager.scan(samples, false);

        assertTrue(result.isSuccess());
        assertEquals(6, result.getThreats().get(0).getRiskScore());
        // An empty sample list does not succeed and gives error code 2.
        QueryResult empty = manager.scan(new ArrayList<PackageScanInfo>(), false);
        assertFalse(empty.isSuccess());
        assertEquals(2, empty.getErrorCode());
    }

    /** init, then a quick scan from its success, as the scan screen does; waits for the end. */
    private Listener quickScan(ScanManager manager) throws Exception {
        Listener listener = new Listener();
        manager.init(new ScanCallback() {
            @Override
            public void onInitSuccess() {
                manager.startQuickScan(listener);
            }

            @Override
            public void onInitError(int errorCode) {
                listener.error = errorCode;
            }
        });
        await(() -> listener.finished != null || listener.error != null);
        return listener;
    }

    /**
     * Waits only for onInitSuccess; an init error leaves done false, and await fails with "timed
     * out".
     */
    private void initialize(ScanManager manager) throws Exception {
        boolean[] done = {false};
        manager.init(new ScanCallback() {
            @Override
            public void onInitSuccess() {
                done[0] = true;
            }

            @Override
            public void onInitError(int errorCode) {
            }
        });
        await(() -> done[0]);
    }

    private File install(String packageName, String content) throws Exception {
        return install(context, tmp.newFile(packageName + ".apk"), packageName, content);
    }

    /** Installs an app whose apk (written to the given file) holds one entry with the given text. */
    public static File install(Context context, File apk, String packageName, String content) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/data.txt"));
            zip.write(content.getBytes(StandardCharsets.ISO_8859_1));
            zip.closeEntry();
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
        return apk;
    }

    /** Starts the stand-in server, waiting while another test run on this machine holds its port. */
    public static void startServer() throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                StandInServer.start();
                return;
            } catch (IllegalStateException taken) {
                if (i == 300) {
                    throw taken;
                }
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Polls up to 400 rounds of idle plus a 25 ms sleep, about 10 s. It idles once more before the
     * final check, so callbacks posted by the last change are delivered.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
