/*
 * Static helpers that set up device state for the clean tests through Robolectric shadows and
 * drive the paused main looper. write creates files of a given length. install and runServices
 * register packages and their running services. bindableCleanService makes bindService return a
 * real CleanService binder. frame, settle and until advance the main looper's clock in steps of 20
 * ms, 100 ms and 50 ms.
 */
package com.module.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.module.clean.service.CleanService;

import standin.server.StandInServer;

/** Device set-up shared by the clean tests: files, installed and running apps, the bound service. */
public final class CleanTestSupport {
    private CleanTestSupport() {
    }

    /**
     * Starts the stand-in server for the app's calls. Another test run on this machine may hold the
     * port with its own stand-in server, which answers the same; the app then talks to that one.
     */
    public static void standInServer() {
        try {
            // start throws IllegalStateException when the port is already held.
            StandInServer.start();
        } catch (IllegalStateException portTaken) {
            // served by the other run's stand-in server
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static File write(File file, long length) throws Exception {
        // The result of mkdirs is ignored because the directories may already exist.
        file.getParentFile().mkdirs();
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        // setLength gives the file its size without writing any content; the scan only looks at
        // lengths.
        out.setLength(length);
        out.close();
        return file;
    }

    /** Installs a package; a launchable one gets a launcher activity. */
    public static PackageInfo install(String packageName, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel supplies the label directly, without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
        if (launchable) {
            // A launchable package gets packageName + ".MainActivity" with a MAIN/LAUNCHER filter,
            // so launcher queries find it.
            ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, filter);
        }
        return info;
    }

    /** Makes the given packages run one service each, with pids 1001, 1002... */
    public static void runServices(String... packageNames) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        // Pids are given in argument order, so ("a", "b") gets 1001 and 1002; ShadowProcessMemory
        // entries are keyed by these pids.
        int pid = 1001;
        for (String packageName : packageNames) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.pid = pid++;
            info.service = new ComponentName(packageName, packageName + ".Worker");
            services.add(info);
        }
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // This replaces the whole list of running services each call instead of adding to it.
        shadowOf(am).setServices(services);
    }

    /** bindService(CleanService) from the app gets the running service's binder. */
    public static CleanService bindableCleanService() {
        // create runs onCreate, and the binder from onBind is what the app's bindService receives.
        CleanService service = Robolectric.buildService(CleanService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), CleanService.class), service.onBind(new Intent()));
        return service;
    }

    /** Runs the main looper for one frame's time. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the running animations end: a second of the main looper's time. */
    public static void settle() {
        // Ten steps of 100 ms make one second of looper time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper and its clock until the condition holds or 20 s have passed. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // A real-time limit of 20 s is used because the condition may wait on other threads that
        // looper time alone does not move; the short sleep gives those threads time to run.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        return true;
    }
}
