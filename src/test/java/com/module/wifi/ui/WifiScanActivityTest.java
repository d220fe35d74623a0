/*
 * Runs WifiScanActivity under Robolectric against shadow Wi-Fi and connectivity services. It
 * checks the activity's six-row security check page and the result page the activity switches to.
 * connect builds a saved network, connection info and an active network that agree on one SSID and
 * network id; start then launches the activity with the connected flag WifiInfoHelper reports. The
 * checks' timers run on their own threads, so runUntil alternates main-looper idling with real
 * sleeps until a view condition holds. page reads whichever fragment fills the activity's
 * container, so the same helper sees the check page first and ResultEndNewFragment later.
 */
package com.module.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briveto.comm.end.ResultEndNewFragment;
import com.module.wifi.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.server.StandInServer;
import wifi.network.ConnectivityMonitor;
import wifi.network.WifiInfoHelper;

@RunWith(RobolectricTestRunner.class)
public class WifiScanActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    private StandInServer server;
    /**
     * Set only by start. tearDown checks it for null, so a test that never starts the activity has
     * nothing to tear down.
     */
    private ActivityController<WifiScanActivity> controller;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Process-wide singletons holding the previous test's system services.
        WifiInfoHelper.instance = null;
        ConnectivityMonitor.instance = null;
        // No usage access, as after install: the speed is read from the app's own counters (the
        // host has no network-stats service for the other way).
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Walks the activity through the rest of its lifecycle after each test.
            controller.pause().stop().destroy();
        }
    }

    /** A shadow Wi-Fi connection to a saved network, WPA or open, at the given signal. */
    private void connect(boolean secured, int rssi) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration SSIDs are quoted strings, so the quotes are part of the value, while
        // the shadow WifiInfo below is given the bare name.
        config.SSID = "\"HomeNet\"";
        config.allowedKeyManagement.set(secured ? WifiConfiguration.KeyMgmt.WPA_PSK : WifiConfiguration.KeyMgmt.NONE);
        // addNetwork returns the id that ties the connection info to this saved configuration. The
        // configuration's key management is what tells a WPA network from an open one.
        int networkId = wifiManager.addNetwork(config);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setNetworkId(networkId);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifiManager).setConnectionInfo(info);
        // A connected, available Wi-Fi network set as the active one. Its extra info carries the
        // quoted SSID.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setExtraInfo("\"HomeNet\"");
        shadowOf(connectivityManager).setActiveNetworkInfo(network);
    }

    /** Started as the home screen's Wi-Fi tile starts it. */
    private WifiScanActivity start() {
        Intent intent = new Intent(context, WifiScanActivity.class);
        // The extra is read from WifiInfoHelper after connect has set up the shadows, so it
        // matches the connection in that test.
        intent.putExtra("IS_WIFI_CONNECTED", WifiInfoHelper.getInstance(context).isWifiAvailable());
        controller = Robolectric.buildActivity(WifiScanActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper (its clock too) while the checks' timers run on their own threads. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 20 s. Each turn idles the main looper for 100 ms of its clock,
        // then sleeps 20 ms of real time so that other threads can post their results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Fragment page(WifiScanActivity activity) {
        // The fragment in the container is whatever page is current: the check page early on, the
        // result page after the switch.
        return activity.fragmentManager.findFragmentById(activity.getContainerId());
    }

    private static boolean shown(View row) {
        // A row counts as finished once its result icon is visible.
        return row.findViewById(R.id.wifi_safe_img).getVisibility() == View.VISIBLE;
    }

    private static boolean passed(View row) {
        ImageView icon = row.findViewById(R.id.wifi_safe_img);
        // Passed means the icon was created from the completed image; a visible icon made from any
        // other resource counts as failed.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.wifi_security_completed_new;
    }

    /** Runs the six checks to the speed result and returns the check page. */
    private static WifiSafeFragment runChecks(WifiScanActivity activity) throws InterruptedException {
        WifiSafeFragment checks = (WifiSafeFragment) page(activity);
        // The sixth row is the last, the speed check, so its icon showing means all six checks
        // have run.
        runUntil(() -> shown(checks.mItemSixView));
        return checks;
    }

    private void assertEndPage(WifiScanActivity activity, int title, int text) throws InterruptedException {
        // Waits for the container to hold ResultEndNewFragment, then compares both texts on its
        // view with the expected string resources.
        runUntil(() -> page(activity) instanceof ResultEndNewFragment);
        View end = page(activity).getView();
        assertEquals(context.getString(text),
                ((TextView) end.findViewById(com.briveto.comm.R.id.end_foreground_des_tv)).getText().toString());
        assertEquals(context.getString(title),
                ((TextView) end.findViewById(com.briveto.comm.R.id.end_foreground_title_tv)).getText().toString());
    }

    @Test
    public void securedStrongNetworkPassesEachStepAndEndsSafe() throws InterruptedException {
        // A WPA network at -50 dBm, for which every row is asserted to pass.
        connect(true, -50);
        WifiScanActivity activity = start();
        assertEquals(context.getString(R.string.wifi_main), activity.mToolbar.getTitle().toString());
        WifiSafeFragment checks = runChecks(activity);

        assertEquals("HomeNet", checks.mNameTv.getText().toString());
        View[] rows = {checks.mItemOneView, checks.mItemTwoView, checks.mItemThreeView,
                checks.mItemFourView, checks.mItemFiveView, checks.mItemSixView};
        for (View row : rows) {
            assertTrue(passed(row));
        }
        // The sixth row's label is the network-speed string.
        assertEquals(context.getString(R.string.wifi_safe_network_speed),
                ((TextView) checks.mItemSixView.findViewById(R.id.wifi_safe_tv)).getText().toString());
        // The speed probes downloaded from the stand-ins of both sites.
        assertTrue(server.requests.contains("/wifi/baidu/"));
        assertTrue(server.requests.contains("/wifi/google/"));

        // A run that passes fully ends on the common title with the R.string.safe text.
        assertEndPage(activity, R.string.end_view_common_title, R.string.safe);
    }

    /** A dialog over the screen pauses it without stopping it; the checks go on to the end. */
    @Test
    public void aPauseAndResumeWhileCheckingLetsTheChecksFinish() throws InterruptedException {
        connect(true, -50);
        WifiScanActivity activity = start();
        // Pauses and resumes the activity, without stopping it, before the checks are run to the
        // end.
        controller.pause().resume();
        runChecks(activity);
        assertEndPage(activity, R.string.end_view_common_title, R.string.safe);
    }

    @Test
    public void openNetworkFailsTheEncryptionStep() throws InterruptedException {
        // Only key management differs from the strong secured case; row four fails while rows one
        // and five still pass.
        connect(false, -50);
        WifiSafeFragment checks = runChecks(start());
        assertTrue(passed(checks.mItemOneView));
        assertTrue(!passed(checks.mItemFourView));
        assertTrue(passed(checks.mItemFiveView));
    }

    @Test
    public void weakSignalFailsTheSignalStep() throws InterruptedException {
        // At -80 dBm instead of -50, row five fails while row four, which failed for the open
        // network, passes.
        connect(true, -80);
        WifiSafeFragment checks = runChecks(start());
        assertTrue(passed(checks.mItemFourView));
        assertTrue(!passed(checks.mItemFiveView));
    }

    @Test
    public void wifiOffEndsOnNotConnected() throws InterruptedException {
        // The active network is cleared before start, so nothing is connected. The first row
        // fails, and the flow ends on the fail title with the not-connected text.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        WifiScanActivity activity = start();
        WifiSafeFragment checks = (WifiSafeFragment) page(activity);
        runUntil(() -> shown(checks.mItemOneView));
        assertTrue(!passed(checks.mItemOneView));

        assertEndPage(activity, R.string.end_view_common_title_fail, R.string.wifi_not_conn);
    }

    @Test
    public void disconnectWhileCheckingEndsOnNotConnected() throws InterruptedException {
        connect(true, -50);
        WifiScanActivity activity = start();
        WifiSafeFragment checks = (WifiSafeFragment) page(activity);
        // Waiting for the first row makes the disconnect land while the later checks are still
        // running.
        runUntil(() -> shown(checks.mItemOneView));

        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // The active network is cleared as well as broadcast, so code that queries
        // ConnectivityManager after the broadcast also finds no network.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        // The broadcast carries the DISCONNECTED NetworkInfo built above in EXTRA_NETWORK_INFO.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, lost));

        assertEndPage(activity, R.string.end_view_common_title_fail, R.string.wifi_not_conn);
    }

    @Test
    public void wifiSwitchedOffWhileCheckingEndsOnNotConnected() throws InterruptedException {
        connect(true, -50);
        WifiScanActivity activity = start();
        WifiSafeFragment checks = (WifiSafeFragment) page(activity);
        runUntil(() -> shown(checks.mItemOneView));

        // This time the signal is a Wi-Fi state change to DISABLED rather than a connectivity
        // change; the active network is cleared first in the same way.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));

        assertEndPage(activity, R.string.end_view_common_title_fail, R.string.wifi_not_conn);
    }
}
