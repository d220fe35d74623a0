/*
 * Tests of the app picker. Three apps are installed, the picker starts, and the services it
 * launches are run by hand; then icons are tapped to choose apps. One test checks the Protect
 * button's count, the store, and that the list screen shows the same choice. The other swaps
 * RxJava's computation scheduler for a TestScheduler to step the wait for usage access, then reads
 * the started intents to check the settings page, a bottom overlay and finally the password setup.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.briveto.comm.ui.BottomActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.shadows.ShadowActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.AppLockMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lock.db.LockInfoStore;

@RunWith(RobolectricTestRunner.class)
public class AppLockMainActivityTest extends LockTests {

    @Before
    public void setUp() {
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
        install("com.example.photos", "Photos");
    }

    /** The icon above the app named label in the picker grid (a cell holds icon, then name). */
    static View iconOf(AppLockMainActivity activity, String label) {
        TextView name = findText(list(activity.mRecyclerView, R.id.recyclerView), label);
        // Goes up from the name to its cell, takes the cell's first child and then that child's
        // first child; this depends on the cell's layout order.
        return ((ViewGroup) ((ViewGroup) name.getParent()).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void lockingTwoOfThreeAppsStoresThemAndListsThem() throws Exception {
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        // The picker starts the app-list service; running it fills the store so the grid has rows,
        // and the 1000 ms idle lets the grid show them.
        runStartedServices();
        idleFor(1000);

        iconOf(activity, "Mail").performClick();
        iconOf(activity, "Photos").performClick();

        Button protect = activity.btnAction;
        assertTrue(protect.isEnabled());
        // The button text counts the chosen apps: two taps give "Protect 2 apps".
        assertEquals("Protect 2 apps", protect.getText().toString());
        LockInfoStore store = LockInfoStore.getInstance(activity);
        // A tap on an icon writes the lock to the store at once, before Protect is pressed.
        assertTrue(store.isPackageLocked("com.example.mail"));
        assertTrue(store.isPackageLocked("com.example.photos"));
        assertFalse(store.isPackageLocked("com.example.notes"));

        AppLockActivity list = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        idle();
        View recycler = list(list.mRecyclerView, R.id.recyclerView);
        // In this list the check box sits directly under the label's parent.
        assertTrue(((View) findText(recycler, "Mail").getParent()).findViewById(R.id.check_box).isSelected());
        assertTrue(((View) findText(recycler, "Photos").getParent()).findViewById(R.id.check_box).isSelected());
        assertFalse(((View) findText(recycler, "Notes").getParent()).findViewById(R.id.check_box).isSelected());
    }

    @Test
    public void protectAsksForUsageAccessWaitsForItThenOpensPasswordSetup() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this clock, so its time moves only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ResolveInfo usageSettings = new ResolveInfo();
        usageSettings.activityInfo = new ActivityInfo();
        usageSettings.activityInfo.packageName = "com.android.settings";
        usageSettings.activityInfo.name = "com.android.settings.UsageAccess";
        // Makes the usage-access settings intent resolve to an activity, so the screen can start
        // it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), usageSettings);
        // MODE_IGNORED leaves usage access ungranted, so Protect has to ask for it.
        usageAccess(AppOpsManager.MODE_IGNORED);
        AppLockMainActivity activity = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        runStartedServices();
        idleFor(1000);
        iconOf(activity, "Notes").performClick();

        activity.btnAction.performClick();
        ShadowActivity screen = shadowOf(activity);
        // Only the settings intent has started so far; the overlay follows after a delay.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, screen.getNextStartedActivity().getAction());
        // After 800 ms of looper time the bottom overlay has been started over the settings page.
        idleFor(800);
        assertEquals(BottomActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // A further second with access still denied starts nothing new.
        assertNull(screen.getNextStartedActivity());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        // 500 ms after access is granted, the next check sees it and opens the setup.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        idle();
        // This page comes back to the front with the password setup on top of it (latest first).
        Intent setup = screen.getNextStartedActivity();
        assertEquals(GestureUnlockActivity.class.getName(), setup.getComponent().getClassName());
        // -1 is returned only if the extra is missing, which fails the assertion.
        assertEquals(GestureUnlockActivity.MODE_SETTING, setup.getIntExtra(GestureUnlockActivity.EXTRA_MODE, -1));
        assertEquals(AppLockMainActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // Once the setup is open, another second starts nothing, so the waiting has stopped.
        assertNull(screen.getNextStartedActivity());
    }

    static void usageAccess(int mode) {
        // Sets the usage-stats op mode for this app's uid and package.
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app().getApplicationInfo().uid, app().getPackageName(), mode);
    }
}
