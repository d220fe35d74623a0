/*
 * Runs the app's long-lived background work as a sticky service that nothing binds to. onCreate
 * builds and initialises its own ScanManager, creates the CleanScheduler and
 * NotificationScheduler, and registers ClickReceiver for the two notification click actions. It
 * also starts a timer that calls scanApps every cleanScheduler.scanIntervalMillis. Every Rx
 * subscription, the timer and each scan alike, goes into disposables, so clearing it in onDestroy
 * stops them all. onDestroy also stops the schedulers and unregisters the receiver, undoing what
 * onCreate set up.
 */
package com.free.security.cleaner.antivirus.background;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.ads.trigger.CleanScheduler;
import app.ads.trigger.ScanTask;
import app.cleaner.notification.NotificationFactory;
import app.cleaner.notification.NotificationScheduler;
import app.cloud.ScanManager;
import app.cloud.scan.model.Region;
import app.cloud.scan.model.ThreatRecord;
import app.notify.NotifyUtils;
import app.util2.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's background work, started with the app: the prompt scheduler (CleanScheduler), the
 * clean reminder (NotificationScheduler, on the minute tick), the periodic scan of the user's apps
 * while real-time protection is on (ScanTask, every scanIntervalMillis; threats get the danger
 * notification), and the clicks on the virus notifications: a threat's offers its uninstall, a
 * safe app's opens it.
 */
public class MainService extends Service {

    /**
     * Actions the virus notifications carry when clicked. ClickReceiver listens for both and
     * treats any action other than the danger one as the safe one.
     */
    public static final String ACTION_VIRUS_DANGER_CLICK = "com.free.security.cleaner.antivirus.ACTION_VIRUS_DANGER_CLICK";
    public static final String ACTION_VIRUS_SAFE_CLICK = "com.free.security.cleaner.antivirus.ACTION_VIRUS_SAFE_CLICK";

    /**
     * Assigned in onCreate and null before it runs. getScanner hands it to code that holds the
     * service instance.
     */
    public ScanManager scanner;
    public CleanScheduler cleanScheduler;
    public NotificationScheduler notificationScheduler;
    /**
     * Holds the interval timer and every scan subscription until onDestroy clears and disposes
     * them.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ClickReceiver clickReceiver = new ClickReceiver();

    /**
     * startService can throw IllegalStateException when the app may not start a background
     * service. The exception is only printed, and the service then simply does not run.
     */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, MainService.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static ScanManager getScanner(MainService service) {
        return service.scanner;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cloud scanner with 5000 ms connect and read timeouts. init is passed null here, where
        // RealTimeScanService passes a RealTimeCallback, because results here come back through
        // the ScanTask streams.
        scanner = new ScanManager.Builder(this)
                .setRegion(Region.INTL)
                .setConnectTimeout(5000)
                .setReadTimeout(5000)
                .build();
        scanner.init(null);
        cleanScheduler = new CleanScheduler(this);
        notificationScheduler = new NotificationScheduler(this);
        IntentFilter clicks = new IntentFilter(ACTION_VIRUS_DANGER_CLICK);
        clicks.addAction(ACTION_VIRUS_SAFE_CLICK);
        registerReceiver(clickReceiver, clicks);
        // The first tick comes after one full interval, then one per interval. For example, with
        // an interval of 60000 ms the first scan runs a minute after onCreate. onBackpressureDrop
        // discards ticks the subscriber has not requested instead of failing with
        // MissingBackpressureException.
        disposables.add(Flowable.interval(cleanScheduler.scanIntervalMillis, cleanScheduler.scanIntervalMillis, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        scanApps();
                    }
                }));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent. The intent is never read, so that is harmless.
        return START_STICKY;
    }

    /** Scans the user's apps when real-time protection is on. */
    public void scanApps() {
        // The preference is read on every tick, with false when it is unset. Switching protection
        // off therefore stops the scans without cancelling the timer.
        if (!PrefsHelper.isRealTimeScanStart(this, false)) {
            return;
        }
        List<String> packages = new ArrayList<>();
        // Keeps only non-system apps and leaves out this app itself. For example, packages a and b
        // become the single argument "a:b", and an empty list gives an empty string.
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                packages.add(info.packageName);
            }
        }
        // ScanTask runs on the io scheduler, and its ThreatRecords are delivered on the main
        // thread, where notifications are posted. BUFFER keeps every record if they arrive faster
        // than they are consumed.
        disposables.add(Flowable.create(new ScanTask(this, TextUtils.join(":", packages)), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ThreatRecord>() {
                    @Override
                    public void accept(ThreatRecord threat) {
                        // Uses the same threshold as the real-time scan, but only threats are
                        // notified here. Clean apps get nothing, whereas dispatchScanResult shows
                        // the safe notification for them.
                        if (RealTimeScanService.isDangerous(threat)) {
                            NotificationFactory.create(100001).setContent(threat.getPackageName()).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error ends only this scan's stream and is just logged. The timer
                        // keeps running, and the next tick scans again.
                        Log.d("TL", "throwable : " + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this teardown relies on onCreate having registered clickReceiver.
        cleanScheduler.stop();
        notificationScheduler.release();
        unregisterReceiver(clickReceiver);
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only started.
        return null;
    }

    /** The virus notifications' clicks, with the app's package in "ActionData". */
    public class ClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An inner, non-static class, so it can call the service's startActivity and use
            // MainService.this.
            String packageName = intent.getStringExtra("ActionData");
            if (ACTION_VIRUS_DANGER_CLICK.equals(intent.getAction())) {
                // ACTION_DELETE with a "package:" URI opens the system uninstall confirmation.
                // NEW_TASK is needed because the activity is started from a service context.
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // Reached for every action other than the danger one.
                NotifyUtils.launchApp(MainService.this, packageName);
            }
        }
    }
}
