/*
 * Gives each home test a fresh start and a set of helpers. Before each test, static state that
 * outlives a test is cleared: the debounce flag, the default event bus and the store instance. Rx
 * computation timers are pointed at a TestScheduler, which moves only when a test advances it.
 * launch and startPastConsent build the launcher through Robolectric, and tap, idle and until
 * drive the main looper so posted work has run before a test reads the screen. opened, nextStarted
 * and texts read what the app asked to start and what it shows.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.settings.AppConfigManager;
import app.util.SharedStore;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * What the home tests share: a fresh store and event bus for each test, the launcher started as
 * the system starts it, timers on a test clock, and ways to read and tap the screen.
 */
public abstract class HomeTests {

    /** The clock of Rx timers (the splash's 4 s timer). */
    public TestScheduler clock;

    @Before
    public void reset() throws ReflectiveOperationException {
        // A tap on a Butter Knife view blocks further taps until the main looper runs again.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so reflection must open it and then set it with a null
        // target.
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Screens of earlier tests are still registered on the event bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance cleared, the next EventBus.getDefault() builds a new bus, so
        // subscribers left by earlier tests' screens no longer get this test's posts.
        bus.set(null, null);
        SharedStore.instance = null;
        AppConfigManager.getInstance().init(app());
        clock = new TestScheduler();
        // The reset must come first, since it would also drop the handler set next; with that
        // handler every computation scheduler request gets clock.
        RxJavaPlugins.reset();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void restore() {
        // The store instance and Rx hooks are cleared again so nothing set here reaches a test
        // class that does not extend HomeTests.
        SharedStore.instance = null;
        RxJavaPlugins.reset();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedStore prefs() {
        return SharedStore.getInstance(app());
    }

    /** The launcher as the system starts it: the manifest's MAIN/LAUNCHER screen. */
    public static ActivityController<MainActivity2> launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // what those steps posted to the main looper.
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class, intent).setup();
        idle();
        return controller;
    }

    /** The home after the first-run consent: the box ticked and Start tapped. */
    public static MainActivity2 startPastConsent() {
        MainActivity2 home = launch().get();
        // Each tap idles the looper, so the Start tap is handled with the box already ticked.
        tap(home.splashFragment.mCheckboxStart);
        tap(home.splashFragment.mTextStart);
        return home;
    }

    /** Installs an app with a launcher screen; flags are its ApplicationInfo flags. */
    public static void install(String packageName, String label, int flags) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.flags = flags;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        // A fixed install time keeps anything that sorts or shows install times the same on every
        // run.
        packageInfo.firstInstallTime = 1600000000000L;
        pm.installPackage(packageInfo);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // The activity and its MAIN/LAUNCHER filter let the package answer launcher and
        // launch-intent queries.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Unlike idle(), this also moves the looper's clock forward, so messages posted with a
        // delay of up to millis run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void tap(View view) {
        // performClick runs the listener on this thread; idle() then runs what it posted, which
        // also lets the Butter Knife debounce allow the next tap.
        view.performClick();
        idle();
    }

    /** Runs the main looper until work of other threads makes the condition true. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // Polling ends after 10 s of wall time and returns false, so a caller that asserts the
        // result fails instead of hanging; the 20 ms sleep gives other threads time to work.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** The screen the app asked the system to open last. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so a second call with no new start gives null.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The class of the screen the app asked the system to open last, or null for none. */
    public static String opened() {
        Intent intent = nextStarted();
        // An intent without a component, such as an implicit view or mail intent, yields null just
        // as no intent does.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The texts of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside a hidden
        // container never appear even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out: a blank TextView followed by one showing "START" gives
        // ["START"].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
