/*
 * A main-thread Handler runs checkForeground every CHECK_INTERVAL ms, reading the usage events of
 * the past minute. When the front package changes, onForegroundChanged locks the previously
 * unlocked app again and starts GestureUnlockActivity for a locked one. The static
 * lastLoadPackageName is set by the receiver, cleared by onForegroundChanged and read back from
 * SharedStore in onCreate. onCreate starts the loop and registers the receiver and photoStore;
 * onDestroy undoes all three.
 */
package com.module.applockmodule.service;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.module.applockmodule.ui.main.GestureUnlockActivity;

import app.lock.db.LockInfoStore;
import app.lock.store.LockedPhotoStore;
import app.util.EventBusUtils;
import app.util.SharedStore;

/**
 * Watches which app is in front (from the usage stats the user granted) and asks for the password
 * when a locked app comes up. The app last unlocked (lastLoadPackageName, told by UNLOCK_ACTION) is
 * let through until another app comes to the front; then it is locked again. This app's own screens
 * are left alone. While it runs it also keeps the intruder photos that the unlock screen takes.
 */
public class LockService extends Service {

    public static final long CHECK_INTERVAL = 500;
    public static final String PREF_LAST_PACKAGE = "last_load_package_name";

    /** The app the user unlocked last, let through while it stays in front. */
    public static String lastLoadPackageName = "";

    /**
     * The handler is on the main looper, so the checks run on the same thread as unlockReceiver
     * and never race on lastLoadPackageName.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable checkTask = this::checkForeground;
    /**
     * The last package seen in front; it is null until the first event and is used only to detect
     * a change.
     */
    public String foregroundPackage;
    public LockedPhotoStore photoStore;

    public final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getStringExtra("LOCK_SERVICE_LASTAPP");
            // A missing extra becomes "" rather than null; the value is not written to SharedStore
            // here.
            lastLoadPackageName = packageName == null ? "" : packageName;
        }
    };

    /** Starts the service; a start that the system refuses (the app is in the background) is dropped. */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, LockService.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lastLoadPackageName = SharedStore.getInstance(this).getString(PREF_LAST_PACKAGE, "");
        // RECEIVER_NOT_EXPORTED, available from API 33, keeps other apps from delivering
        // UNLOCK_ACTION; older versions take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(unlockReceiver, new IntentFilter("UNLOCK_ACTION"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(unlockReceiver, new IntentFilter("UNLOCK_ACTION"));
        }
        photoStore = new LockedPhotoStore(this);
        EventBusUtils.register(photoStore);
        handler.post(checkTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system recreates the service after the process is killed, and
        // onCreate then restores the last unlocked app from SharedStore.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removing the pending check first ends the self-rescheduling loop; otherwise checks would
        // keep running after destruction.
        handler.removeCallbacks(checkTask);
        unregisterReceiver(unlockReceiver);
        EventBusUtils.unregister(photoStore);
        super.onDestroy();
    }

    public void checkForeground() {
        String packageName = getForegroundPackage();
        // A null result keeps the previous package, and a repeat of the same one does nothing, so
        // the prompt comes once per switch: readings A, A, null, B call onForegroundChanged for A
        // and for B only.
        if (packageName != null && !packageName.equals(foregroundPackage)) {
            foregroundPackage = packageName;
            onForegroundChanged(packageName);
        }
        handler.postDelayed(checkTask, CHECK_INTERVAL);
    }

    public void onForegroundChanged(String packageName) {
        // Example: X is unlocked, so the receiver sets lastLoadPackageName to X; the unlock screen
        // (this package) and then X come to the front, and both return here. When Y follows, X is
        // locked again and Y is checked.
        if (packageName.equals(getPackageName()) || packageName.equals(lastLoadPackageName)) {
            return;
        }
        LockInfoStore store = LockInfoStore.getInstance(this);
        if (!TextUtils.isEmpty(lastLoadPackageName)) {
            store.lockApp(lastLoadPackageName);
            lastLoadPackageName = "";
            SharedStore.getInstance(this).putString2(PREF_LAST_PACKAGE, "");
        }
        if (store.isPackageLocked(packageName)) {
            GestureUnlockActivity.startUnlock(this, packageName);
        }
    }

    /** The app that came to the front last in the past minute, or null. */
    public String getForegroundPackage() {
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        // If the last switch happened more than a minute ago there is no event, the result is null
        // and the previous package stands.
        UsageEvents events = manager.queryEvents(now - 60 * 1000, now);
        if (events == null) {
            return null;
        }
        String packageName = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            // Events come in time order, so the last MOVE_TO_FOREGROUND read is the most recent;
            // the single Event object is refilled on each step.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                packageName = event.getPackageName();
            }
        }
        return packageName;
    }
}
