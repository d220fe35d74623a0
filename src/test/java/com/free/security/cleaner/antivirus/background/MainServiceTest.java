/*
 * Exercises MainService's timed launcher prompts and its clean reminder under Robolectric. A
 * class-wide hook edits the remote config that StandInServer serves. Each test swaps RxJava's
 * computation scheduler for a TestScheduler, so timers advance only when minute() moves it.
 * Prompts are read as started activities that carry a type extra, and are then driven by building
 * DialogLauncherActivity from that intent. The reminder is read as notification 100003 after
 * ACTION_TIME_TICK broadcasts. Stores are cleared around each test, and the scheduler hook and the
 * default time zone are restored afterward.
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

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briveto.virusmodule.VirusScanActivity;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.background.dialog.DialogLauncherActivity;
import com.module.clean.CleanTestSupport;
import com.module.clean.MediaStoreStandIn;
import com.module.clean.ui.main.CleanActivity;
import com.module.lib_zalmenia.ZalmeNiaActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.cloud.ScanManagerTest;
import app.settings.AppConfigManager;
import app.util2.PrefsHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {

    /**
     * The remote config text as first served, kept so that restoreConfig can put it back once
     * every test in the class has run.
     */
    static String config;

    TimeZone zone;
    /**
     * Stands in for RxJava's computation scheduler from setUp on, so intervals and delays built on
     * it move only when advanceTimeBy is called.
     */
    TestScheduler clock = new TestScheduler();

    /** The remote config turns the launcher prompts on (for organic users, as this one is). */
    @BeforeClass
    public static void server() throws Exception {
        ScanManagerTest.startServer();
        config = StandInServer.start().api.config;
        // The pattern escapes the brace because it is a regex metacharacter. replaceFirst adds the
        // switch as the first key of the first object, so {"a":1} becomes
        // {"nat_launcher_dialog_ad_switch":1,"a":1}.
        StandInServer.start().api.config = config.replaceFirst("\\{", "{\"nat_launcher_dialog_ad_switch\":1,");
    }

    @AfterClass
    public static void restoreConfig() {
        StandInServer.start().api.config = config;
    }

    @Before
    public void setUp() {
        // forgetStores runs before the config manager is initialised and again in tearDown, so no
        // test sees stored state left by another.
        BackgroundTests.forgetStores();
        AppConfigManager.getInstance().init(app());
        // The zone in effect before the test is saved, so that tearDown can set it back whatever
        // the test changed.
        zone = TimeZone.getDefault();
        // From here on, every computation scheduler requested through RxJava is the shared
        // TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // reset removes the scheduler hook, so later tests get real schedulers again.
        RxJavaPlugins.reset();
        TimeZone.setDefault(zone);
        BackgroundTests.forgetStores();
    }

    /** One minute of the scheduler's timer. */
    private void minute() {
        // Advancing the TestScheduler runs the timer work that has fallen due. Idling the main
        // looper then runs whatever that work posted to the main thread, such as the prompt
        // activity start read right after.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTickWithItsGatesMetPostsOnePromptWhoseActionOpensItsScreen() throws Exception {
        BackgroundTests.setHour(20);
        startedService(MainService.class);
        until(() -> AppConfigManager.getInstance().isChargeAllowed());

        minute();
        // The first minute starts one DialogLauncherActivity with type 7. The null checks,
        // straight after it and after a second minute, show that no other activity start is
        // queued.
        Intent prompt = shadowOf(app()).getNextStartedActivity();
        assertEquals(DialogLauncherActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(7, prompt.getIntExtra("type", 0));
        assertNull(shadowOf(app()).getNextStartedActivity());
        minute();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Built from the started intent, the dialog gets the same type extra, and for this type
        // its confirm button starts VirusScanActivity.
        DialogLauncherActivity dialog = Robolectric.buildActivity(DialogLauncherActivity.class, prompt).setup().get();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(new ComponentName(app(), VirusScanActivity.class), shadowOf(dialog).getNextStartedActivity().getComponent());
    }

    @Test
    public void nothingComesWhileTheAppIsInFrontAndAnInstalledGameComesFirst() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.racing";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        shadowOf(app().getPackageManager()).installPackage(game);
        BackgroundTests.setHour(20);
        startedService(MainService.class);
        until(() -> AppConfigManager.getInstance().isChargeAllowed());

        // An activity is resumed in front during the first minute, and no prompt is started.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        minute();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // After pausing and stopping it, nothing is in front; the next minute starts a prompt of
        // type 5 whose confirm button opens ZalmeNiaActivity.
        screen.pause().stop();
        minute();
        Intent prompt = shadowOf(app()).getNextStartedActivity();
        assertEquals(5, prompt.getIntExtra("type", 0));
        DialogLauncherActivity dialog = Robolectric.buildActivity(DialogLauncherActivity.class, prompt).setup().get();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(ZalmeNiaActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }

    /** Storage with junk of the given size, as a log file. */
    private static void junk(long bytes) throws Exception {
        // The junk is a single Download/old.log file of exactly the given size, with both storage
        // permissions granted and MediaStoreStandIn installed first.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreStandIn.install();
        CleanTestSupport.write(new File(Environment.getExternalStorageDirectory(), "Download/old.log"), bytes);
    }

    @Test
    public void aTickAtAReminderHourWith200MBOfJunkPostsTheCleanNotificationOnceADay() throws Exception {
        BackgroundTests.setHour(20);
        // 200 << 20 is 209,715,200 bytes, or 200 MiB, which the notification text shows as 200MB.
        junk(200 << 20);
        MainService service = startedService(MainService.class);

        // The reminder check is driven by a time-tick broadcast rather than by the TestScheduler.
        app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        until(() -> notification(100003) != null);
        Notification notification = notification(100003);
        // Tapping the notification opens CleanActivity. Its text is read by inflating the custom
        // content view into a throwaway FrameLayout.
        assertEquals(new ComponentName(app(), CleanActivity.class),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent());
        View shown = notification.contentView.apply(app(), new FrameLayout(app()));
        assertTrue(((TextView) shown.findViewById(R.id.notification_text)).getText().toString().contains("200MB"));

        // The second tick runs at the same simulated hour. After it, the test checks the sender's
        // count of finished sends rather than looking up a notification.
        app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, service.notificationScheduler.sender.finishedCount.get());
    }

    @Test
    public void theReminderHourIsAlsoMetOnADeviceThatWritesPersianDigits() throws Exception {
        BackgroundTests.setHour(20);
        junk(200 << 20);
        Locale locale = Locale.getDefault();
        // The Persian locale is set before the service starts and before the tick, so the hour is
        // handled while numbers format in that locale. The finally block restores the default even
        // if until times out.
        Locale.setDefault(new Locale("fa"));
        try {
            startedService(MainService.class);
            app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            until(() -> notification(100003) != null);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The app measured first (this one) has no cache to record; the game after it still counts. */
    @Test
    public void anInstalledAppsCacheCountsTowardTheReminder() throws Exception {
        BackgroundTests.setHour(20);
        // No junk file is written here, so the 200MB in the text can only come from the package's
        // cache size.
        PrefsHelper.setStartCleanTime(app(), System.currentTimeMillis());
        PackageInfo game = new PackageInfo();
        game.packageName = "org.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageStats stats = new PackageStats(game.packageName);
        // The cache of 200 << 20 bytes is the same 200 MiB figure the junk tests use.
        stats.cacheSize = 200 << 20;
        shadowOf(app().getPackageManager()).addPackage(game, stats);
        shadowOf(app().getPackageManager()).setApplicationIcon(game.packageName, new ColorDrawable());
        startedService(MainService.class);

        app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        until(() -> notification(100003) != null);
        View shown = notification(100003).contentView.apply(app(), new FrameLayout(app()));
        assertTrue(((TextView) shown.findViewById(R.id.notification_text)).getText().toString().contains("200MB"));
    }

    @Test
    public void below200MBTheReminderPostsNoneAfterARecentClean() throws Exception {
        BackgroundTests.setHour(20);
        // 150 << 20 is 157,286,400 bytes, below the 200 MiB of the tests that do get a
        // notification.
        junk(150 << 20);
        PrefsHelper.setStartCleanTime(app(), System.currentTimeMillis());
        MainService service = startedService(MainService.class);

        app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Waiting for the finished count to reach 5 marks the tick's work as done, so the null
        // check below is not just early.
        until(() -> service.notificationScheduler.sender.finishedCount.get() == 5);
        assertNull(notification(100003));
    }
}
