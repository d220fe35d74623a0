/*
 * Reacts to system broadcasts while real-time protection runs, as a sticky service controlled
 * through start and stop. onCreate builds a ScanManager with a RealTimeCallback, then registers
 * PackageReceiver for packages added and removed and WifiReceiver for Wi-Fi network state. An
 * added package goes to scanPackage: RealTimeScanTask runs on the io scheduler, and
 * ScanResultConsumer receives its records on the main thread. The static isDangerous and
 * dispatchScanResult decide which notification or prompt a verdict gets. onDestroy unregisters
 * both receivers and clears disposables, which cancels any scans in flight.
 */
package com.free.security.cleaner.antivirus.background;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import com.free.security.cleaner.antivirus.background.dialog.DialogInstallActivity;
import com.free.security.cleaner.antivirus.background.dialog.DialogUninstallActivity;
import com.free.security.cleaner.antivirus.background.dialog.DialogWifiActivity;

import app.ads.trigger.ErrorLogConsumer;
import app.ads.trigger.RealTimeCallback;
import app.ads.trigger.RealTimeScanTask;
import app.ads.trigger.ScanResultConsumer;
import app.cleaner.notification.NotificationFactory;
import app.cloud.ScanManager;
import app.cloud.scan.model.Region;
import app.cloud.scan.model.ThreatRecord;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Real-time protection, running while it is switched on: each newly installed app is cloud-scanned
 * (RealTimeScanTask) and the verdict raised: a threat gives the danger notification, or the
 * install alert when the app's notifications are off; a clean app the safe notification. An
 * uninstalled app and a joined Wi-Fi network bring their prompts.
 */
public class RealTimeScanService extends Service {

    public ScanManager scanner;
    public CompositeDisposable disposables = new CompositeDisposable();
    public PackageReceiver packageReceiver = new PackageReceiver();
    public WifiReceiver wifiReceiver = new WifiReceiver();
    /**
     * Last Wi-Fi state WifiReceiver saw, starting false. A prompt fires only on a change from
     * false to true.
     */
    public boolean wifiConnected;

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, RealTimeScanService.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * stopService leads to onDestroy, which unregisters the receivers and cancels scans.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, RealTimeScanService.class));
    }

    public static ScanManager getScanner(RealTimeScanService service) {
        return service.scanner;
    }

    /** What the virus scan lists as infected: risk 8 and up, or the EICAR test file from 6. */
    public static boolean isDangerous(ThreatRecord threat) {
        // && binds tighter than ||, so the test is a score of 8 or more, or a score of 6 or more
        // with "EICAR" in the names' string form. For example, score 7 with names [EICAR-Test] is
        // dangerous, score 7 without that name is not, and score 9 always is.
        return threat.getRiskScore() >= 8
                || threat.getRiskScore() >= 6 && threat.getThreatNames().toString().contains("EICAR");
    }

    public static void dispatchScanResult(RealTimeScanService service, ThreatRecord threat) {
        // There are three outcomes. A clean app gets notification 100002. A dangerous app gets
        // notification 100001 when notifications are enabled, or DialogInstallActivity when they
        // are not, so the alert still shows.
        if (!isDangerous(threat)) {
            NotificationFactory.create(100002).setContent(threat.getPackageName()).show();
        } else if (NotificationManagerCompat.from(service).areNotificationsEnabled()) {
            NotificationFactory.create(100001).setContent(threat.getPackageName()).show();
        } else {
            DialogInstallActivity.start(service, threat.getPackageName());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scanner = new ScanManager.Builder(this)
                .setRegion(Region.INTL)
                .setConnectTimeout(5000)
                .setReadTimeout(5000)
                .build();
        // The callback is built on this service, so scan events can reach it.
        scanner.init(new RealTimeCallback(this));
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a "package:" URI, so without this data scheme the filter would
        // match none of them.
        packages.addDataScheme("package");
        registerReceiver(packageReceiver, packages);
        // NETWORK_STATE_CHANGED_ACTION is sticky, so registering delivers the current state at
        // once. WifiReceiver recognises that delivery through isInitialStickyBroadcast.
        registerReceiver(wifiReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /** Scans the app of the package and raises the verdict. */
    public void scanPackage(String packageName) {
        // Each install gets its own stream in disposables. BUFFER keeps all records if they arrive
        // faster than the main thread handles them.
        disposables.add(Flowable.create(new RealTimeScanTask(this, packageName), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanResultConsumer(this), new ErrorLogConsumer(this)));
    }

    @Override
    public void onDestroy() {
        // Both receivers were registered in onCreate. Unregistering one that is not registered
        // throws.
        unregisterReceiver(packageReceiver);
        unregisterReceiver(wifiReceiver);
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new app is scanned; a removed one (not an update) brings the uninstall prompt. */
    public class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_REPLACING is true on the removed and added pair sent during an update, so
            // updates neither scan nor prompt. A broadcast without data is ignored.
            if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                // The scheme-specific part of "package:a.b" is the package name "a.b".
                scanPackage(intent.getData().getSchemeSpecificPart());
            } else {
                // Given the filter, only ACTION_PACKAGE_REMOVED reaches this branch.
                DialogUninstallActivity.start(RealTimeScanService.this);
            }
        }
    }

    /** Joining a Wi-Fi network brings the Wi-Fi prompt; the state at registration only counts. */
    public class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // A missing extra counts as disconnected.
            boolean connected = info != null && info.isConnected();
            // For example, the states disconnected, connected, connected bring exactly one prompt,
            // on the second broadcast.
            if (connected && !wifiConnected && !isInitialStickyBroadcast()) {
                DialogWifiActivity.start(RealTimeScanService.this);
            }
            // Updated on every broadcast, including the initial sticky one, so later changes are
            // measured from the real state.
            wifiConnected = connected;
        }
    }
}
