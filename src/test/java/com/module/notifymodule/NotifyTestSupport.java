/*
 * Shared helpers for the notification tests. Before each test, resetApp is called and then apps
 * are installed, so the app's static objects are rebuilt around the current application. The
 * helpers install launchable user apps, grant the listener access, build simple notifications and
 * poll a condition. waitUntil alternates main looper time with real sleeps, so that work posted
 * from background threads can come back to the main thread.
 */
package com.module.notifymodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.module.notifymodule.ui.service.NotificationService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.notify.NotifyMonitor;
import app.notify.PackageMonitor;
import app.notify2.ToastHelper;
import app.util.SharedStore;
import notify.intent.PendingIntentCache;
import standin.server.StandInServer;

/**
 * What the notification manager tests share: two user apps, notification access, and a clean
 * start for the process-wide objects the app keeps (they would otherwise hold the previous test's
 * application).
 */
public final class NotifyTestSupport {

    /**
     * Package names used for installed user apps; neither is this app's own package.
     */
    public static final String CHAT = "com.example.chat";
    public static final String MAIL = "com.example.mail";

    /**
     * The application of the current Robolectric test, which is new for each test.
     */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app start asks its server for config and ads. These tests do not look at the answers, so
     * a stand-in server another test run already holds the port with serves as well.
     */
    public static void startServer() {
        // If another run already holds the port, start throws IllegalStateException. That
        // exception is swallowed so this run uses that server.
        try {
            StandInServer.start();
        } catch (IllegalStateException portTaken) {
            // answered by the other run's stand-in server
        }
    }

    /**
     * Nulling these static instances makes the next lookup build fresh ones on the current
     * application. Clearing the intent cache and the listener shadow keeps one test's
     * notifications and intents out of the next test.
     */
    public static void resetApp() {
        SharedStore.instance = null;
        NotifyMonitor.instance = null;
        PackageMonitor.instance = null;
        ToastHelper.INSTANCE = null;
        PendingIntentCache.intents.clear();
        ShadowNotificationListenerService.reset();
    }

    /** An installed, launchable app that is not a system app. */
    public static void installUserApp(String packageName, String label) {
        // The application flags stay zero, so the package is not marked as a system app.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context().getPackageManager()).installPackage(info);
        // The package needs a main activity with a launcher filter so that a launch intent for it
        // can be resolved.
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    public static void grantNotificationAccess() {
        // Lists this app's listener service in the secure setting that names the enabled
        // notification listeners, as a flattened component name.
        Settings.Secure.putString(context().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context(), NotificationService.class).flattenToString());
    }

    public static Notification notification(String title, String text, PendingIntent contentIntent) {
        // Uses the channel id "test" and a system icon, because a notification built without a
        // small icon is not valid.
        return new NotificationCompat.Builder(context(), "test")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .build();
    }

    /** Runs the main looper (and lets the app's background threads work) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of real time; a condition still false past it fails the test
        // with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs 20 ms of main looper time, then sleeps 10 ms so other threads can
            // make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the wait also fails the test, rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
