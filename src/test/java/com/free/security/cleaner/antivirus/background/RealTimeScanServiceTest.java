/*
 * Checks the real-time protection service. Once protection is switched on, package installs,
 * uninstalls and Wi-Fi joins broadcast to the app lead to a danger or safe notification, an alert
 * screen or a prompt. Taps on these lead to an uninstall, an app launch or the virus scan. In each
 * test switchOn must run first, because it takes MainService and then RealTimeScanService off the
 * started-service queue in that order. Stores are cleared around every test, and the config
 * manager is bound to the new application.
 */
package com.free.security.cleaner.antivirus.background;

import static com.free.security.cleaner.antivirus.background.BackgroundTests.app;
import static com.free.security.cleaner.antivirus.background.BackgroundTests.notification;
import static com.free.security.cleaner.antivirus.background.BackgroundTests.startedService;
import static com.free.security.cleaner.antivirus.background.BackgroundTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briveto.virusmodule.VirusScanActivity;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.background.dialog.DialogInstallActivity;
import com.free.security.cleaner.antivirus.background.dialog.DialogUninstallActivity;
import com.free.security.cleaner.antivirus.background.dialog.DialogWifiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.cloud.ScanManagerTest;
import app.settings.AppConfigManager;
import app.util.EventBusUtils;
import app.virus.model.ScanFlag;
import app.virus.model2.VirusScanViewModel;

@RunWith(RobolectricTestRunner.class)
public class RealTimeScanServiceTest {

    /**
     * Holds the APK files written by installAndAnnounce; they are removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void server() throws Exception {
        // Starts ScanManagerTest's server once for the whole class.
        ScanManagerTest.startServer();
    }

    @Before
    public void setUp() {
        BackgroundTests.forgetStores();
        AppConfigManager.getInstance().init(app());
    }

    @After
    public void tearDown() {
        BackgroundTests.forgetStores();
    }

    /** Turns protection on the way the virus scan's fix does; the app then starts the service. */
    private RealTimeScanService switchOn() {
        // MainService has to come off the started-service queue first; otherwise the assertion
        // inside startedService would meet it instead of RealTimeScanService.
        startedService(MainService.class);
        // An activity to own the view model. Setting protection through it leads the app to start
        // the service taken off the queue below.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new VirusScanViewModel(screen).setRealTimeProtection(true);
        return startedService(RealTimeScanService.class);
    }

    private void installAndAnnounce(String packageName, String content) throws Exception {
        // Installs the package with the given content, then broadcasts PACKAGE_ADDED with a
        // package: URI, the form the system uses.
        ScanManagerTest.install(app(), tmp.newFile(packageName + ".apk"), packageName, content);
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
    }

    private static String broadcastOf(int notificationId) {
        // Reads the action of the intent that the notification's PendingIntent would send.
        return shadowOf(notification(notificationId).contentIntent).getSavedIntent().getAction();
    }

    @Test
    public void withProtectionOnANewAppIsJudgedAndItsNotificationRaised() throws Exception {
        switchOn();

        installAndAnnounce("com.flashlight.freecall.sms", "flashlight");
        // The verdict does not come at once, so the test waits. A threat posts id 500001, and an
        // app judged safe posts 600001.
        until(() -> notification(500001) != null);
        assertEquals("com.free.security.cleaner.antivirus.ACTION_VIRUS_DANGER_CLICK", broadcastOf(500001));
        // The danger notification carries the package name in its ActionData extra.
        assertEquals("com.flashlight.freecall.sms",
                shadowOf(notification(500001).contentIntent).getSavedIntent().getStringExtra("ActionData"));

        installAndAnnounce("com.example.notes", "notes");
        until(() -> notification(600001) != null);
        assertEquals("com.free.security.cleaner.antivirus.ACTION_VIRUS_SAFE_CLICK", broadcastOf(600001));
    }

    @Test
    public void protectionOffStartsNoServiceAndTheSettingsSwitchStartsAndStopsIt() {
        startedService(MainService.class);
        // With protection off, starting MainService queues no further service.
        assertNull(shadowOf(app()).getNextStartedService());

        ScanFlag on = new ScanFlag();
        on.setEnabled(true);
        // Posting an enabled ScanFlag on the event bus starts the service; a fresh ScanFlag, never
        // set enabled, stops it again.
        EventBusUtils.post(on);
        assertEquals(RealTimeScanService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        EventBusUtils.post(new ScanFlag());
        assertEquals(RealTimeScanService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theVirusNotificationsClicksOfferTheThreatsUninstallAndOpenTheSafeApp() throws Exception {
        switchOn();
        installAndAnnounce("com.flashlight.freecall.sms", "flashlight");
        until(() -> notification(500001) != null);
        // Sending the danger notification's intent asks to uninstall the package through
        // ACTION_DELETE with its package: URI.
        notification(500001).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.flashlight.freecall.sms", uninstall.getDataString());

        installAndAnnounce("com.example.notes", "notes");
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        // The notes package gets a launcher activity registered so that a launch of it can
        // resolve. The registration is in place before the click, and the click is when the safe
        // notification's intent is resolved.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(notes, launcher);
        until(() -> notification(600001) != null);
        notification(600001).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(notes, shadowOf(app()).getNextStartedActivity().getComponent());
    }

    @Test
    public void withNotificationsOffAThreatBringsTheInstallAlertWhoseScanOpensTheVirusScan() throws Exception {
        switchOn();
        // With notifications disabled the app starts a screen instead. The wait only peeks, so the
        // intent stays queued for the next line to take.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // Content that the test's name treats as a threat; installing it must bring the alert.
        installAndAnnounce("com.example.game", "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*");
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent alert = shadowOf(app()).getNextStartedActivity();
        assertEquals(DialogInstallActivity.class.getName(), alert.getComponent().getClassName());

        DialogInstallActivity dialog = Robolectric.buildActivity(DialogInstallActivity.class, alert).setup().get();
        // The alert's text begins with the flagged package's name.
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().startsWith("com.example.game"));
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(new ComponentName(app(), VirusScanActivity.class), shadowOf(dialog).getNextStartedActivity().getComponent());
        assertTrue(dialog.isFinishing());
        // The confirm starts the virus scan with request code 1 and closes the alert.
        assertEquals(1, dialog.requestCode);
    }

    @Test
    public void anUninstallAndAJoinedWifiBringTheirPromptsWhoseCloseDismisses() {
        switchOn();

        // A removal that carries EXTRA_REPLACING belongs to an update and brings no prompt; the
        // same removal without it brings the uninstall prompt.
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.old"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.old")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(app()).getNextStartedActivity();
        assertEquals(DialogUninstallActivity.class.getName(), uninstall.getComponent().getClassName());

        // A connected, available NetworkInfo of type TYPE_WIFI. It is sent twice to show that a
        // repeated join still gives a single prompt.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idle();
        Intent joined = shadowOf(app()).getNextStartedActivity();
        assertEquals(DialogWifiActivity.class.getName(), joined.getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedActivity());

        DialogWifiActivity dialog = Robolectric.buildActivity(DialogWifiActivity.class, joined).setup().get();
        // Close only finishes the prompt; nothing is started from it.
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }
}
