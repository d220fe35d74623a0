/*
 * Base class for the app-lock tests. Before each test it resets static state that outlives a test
 * in the same process: a click debouncer, the event bus default, the stores and two statics of the
 * lock screens. It also makes RxJava's io work run on the calling thread, and clears all of this
 * again after each test. Its helpers install launchable apps, run the services the app started,
 * lay out views at a fixed size so they can be searched by text, send taps and pattern strokes,
 * and feed usage-stats events stamped in rising order. The tests use them in order: install,
 * syncApps, then open screens and read nextScreen.
 */
package com.module.applockmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.applockmodule.service.LoadAppListService;
import com.module.applockmodule.service.LockService;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;
import com.module.applockmodule.widget.NumberLockView;
import com.module.applockmodule.widget.PatternLockView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;

import app.lock.db.LockInfoStore;
import app.util.SharedStore;
import butterknife.internal.DebouncingOnClickListener;
import e.j.a.point.Point;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the app-lock tests share: a fresh store for each test, background work run at once, test
 * apps to install, and ways to tap and draw on the screens.
 */
public abstract class LockTests {

    /** Forgets what an earlier test left in the process-wide stores; background work runs at once. */
    @Before
    public void reset() throws ReflectiveOperationException {
        // A tap on a Butter Knife button blocks further taps until the main looper runs again; an
        // earlier test may have ended before that.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so reflection has to make it accessible; set(null, ...)
        // writes the static.
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Screens and services of earlier tests are still registered on the event bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the default instance null, the next EventBus.getDefault() builds a new bus with no
        // subscribers.
        bus.set(null, null);
        forgetStores();
        // reset drops any scheduler handlers an earlier test installed, such as the picker test's
        // TestScheduler.
        RxJavaPlugins.reset();
        // trampoline runs each io task at once on the current thread, so the work is done before
        // the test reads its result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Leaves nothing behind for the next test's app start. */
    @After
    public void restore() {
        forgetStores();
        // Also removes the io handler, so the next test starts without it.
        RxJavaPlugins.reset();
    }

    static void forgetStores() {
        // Clears the static singletons and screen statics that would otherwise carry over into the
        // next test.
        SharedStore.instance = null;
        LockInfoStore.instance = null;
        LockService.lastLoadPackageName = "";
        VerifyPasswordFragment.errorCount = 0;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs an app with a launcher screen. */
    public static void install(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        // The package manager reports nonLocalizedLabel as the app's name, which is the text the
        // tests search for.
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        pm.installPackage(packageInfo);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // A MAIN/LAUNCHER filter on this activity makes queries for launcher activities return the
        // app.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    public static void idle() {
        // idle runs the tasks already due without moving the clock; idleFor also advances the
        // clock and runs whatever comes due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the services the app started since the last call, as the system would. */
    public static void runStartedServices() throws Exception {
        Intent intent;
        // Each call removes one started-service intent; looping until null also runs services that
        // earlier ones started.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // startCommand(0, 1) passes flags 0 and start id 1, as for a first start.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        idle();
    }

    /** The shown list rows (laid out first), for looking up what a user sees. */
    public static void layout(View root) {
        // 1080 wide and 4000 tall, tall enough to lay out every row of the short test lists.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The first view under root that is a TextView showing text, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals compares the shown CharSequence, which may carry spans, with the plain
        // string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first with children in order, so the first match in layout order
            // wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        layout(list);
        return list;
    }

    /** Lets a lock view draw once (it places its keys on its first draw). */
    public static void draw(View view) {
        // Measures only a view with no width yet; a view already laid out in a screen keeps its
        // size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Drawing into an offscreen bitmap runs the view's draw code without a window.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps the digits on the PIN pad (0 is under 8). */
    public static void typePin(NumberLockView pad, int... digits) {
        draw(pad);
        for (int digit : digits) {
            // Keys are numbered row by row from 0: digits 1 to 9 are keys 0 to 8, and 0 is key 10,
            // the middle of the fourth row; for example 5 gives key 4, which is row 1, column 1.
            int key = digit == 0 ? 10 : digit - 1;
            // points is indexed by row, then column, and is filled when the pad draws.
            Point point = pad.points[key / 3][key % 3];
            touch(pad, MotionEvent.ACTION_DOWN, point.x, point.y);
            touch(pad, MotionEvent.ACTION_UP, point.x, point.y);
        }
        idleFor(200);
    }

    /** Draws a pattern through the dots, numbered 0 to 8 row by row. */
    public static void drawPattern(PatternLockView grid, int... dots) {
        draw(grid);
        for (int i = 0; i < dots.length; i++) {
            Point point = grid.cells[dots[i] / 3][dots[i] % 3];
            // The first dot is the press and later dots are moves, so the stroke passes through
            // them in order; for example 0, 3, 6, 7 runs down the left column, then to the bottom
            // middle.
            touch(grid, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, point.x, point.y);
        }
        Point last = grid.cells[dots[dots.length - 1] / 3][dots[dots.length - 1] % 3];
        // Lifts the finger on the last dot, which ends the pattern.
        touch(grid, MotionEvent.ACTION_UP, last.x, last.y);
        // 600 ms of looper time lets the work the view posts after the pattern run.
        idleFor(600);
    }

    static void touch(View view, int action, float x, float y) {
        // downTime, eventTime and metaState are 0; only the action and position matter here, and
        // the event goes back to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The store filled from the installed apps, as the app-list sync does it. */
    public static void syncApps() {
        Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 1);
        idle();
    }

    /**
     * Static and never reset, so the stamps keep rising across tests in the same process.
     */
    static long lastEventTime;

    /**
     * Brings the app to the front, as the usage stats tell it. Each event is stamped a little after
     * the one before, within the last minute of the wall clock.
     */
    public static void foreground(String packageName) {
        // Each stamp is at least 100 ms after the last and no older than 50 s before now; for
        // example, a first call at time T gives T minus 50000, and an immediate second call gives
        // T minus 49900.
        lastEventTime = Math.max(lastEventTime + 100, System.currentTimeMillis() - 50 * 1000);
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(packageName, lastEventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // 600 ms of looper time lets posted work react to the new event.
        idleFor(600);
    }

    public static Intent nextScreen() {
        // Null when no activity was started since the last call.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The list row that shows the view. */
    public static View rowOf(View view) {
        // Walks up until the parent is the RecyclerView; a view outside any RecyclerView reaches
        // the top of the tree and fails with a NullPointerException.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
