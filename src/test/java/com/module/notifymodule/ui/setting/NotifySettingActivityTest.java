/*
 * Drives the notification settings screen under Robolectric through the same entry points the app
 * uses, then checks which page it shows and what the notification store and the listener service
 * do afterwards. Each test resets app state and installs three user apps. It opens the screen by
 * running a starter that fires an intent, then builds the activity from the next started intent.
 * The controller is kept so that a pause and resume can replay the screen's return from another
 * activity. Rows are found by laying a RecyclerView out at a fixed size and matching their title
 * text.
 */
package com.module.notifymodule.ui.setting;

import static com.module.notifymodule.NotifyTestSupport.CHAT;
import static com.module.notifymodule.NotifyTestSupport.MAIL;
import static com.module.notifymodule.NotifyTestSupport.context;
import static com.module.notifymodule.NotifyTestSupport.grantNotificationAccess;
import static com.module.notifymodule.NotifyTestSupport.installUserApp;
import static com.module.notifymodule.NotifyTestSupport.notification;
import static com.module.notifymodule.NotifyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briveto.comm.ui.BottomActivity;
import com.module.notifymodule.NotifyTestSupport;
import com.module.notifymodule.R;
import com.module.notifymodule.ui.manager.NotifyManagerActivity;
import com.module.notifymodule.ui.service.NotificationService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.time.Duration;

import app.notify.core.NotifyStoreImpl;

/**
 * The settings, started the way the home's Tools tab starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingActivityTest {

    /**
     * Set by open. Tests reuse it to pause and resume the same activity instance, which is how a
     * return from system settings is simulated.
     */
    private ActivityController<NotifySettingActivity> controller;

    /**
     * Runs once for the whole class, so the server is shared by every test, while per-test state
     * is reset in setUp.
     */
    @BeforeClass
    public static void startServer() {
        NotifyTestSupport.startServer();
    }

    @Before
    public void setUp() {
        // Clears stored app state so that isStarted and the saved message list begin from their
        // defaults in every test.
        NotifyTestSupport.resetApp();
        // In the first test, CHAT and MAIL start on the disturb list and the third package starts
        // on the allow list.
        installUserApp(CHAT, "Chat");
        installUserApp(MAIL, "Mail");
        installUserApp("com.whatsapp", "WhatsApp");
    }

    private NotifySettingActivity open(Runnable starter) {
        // The starter must start exactly one activity. getNextStartedActivity pops that intent, so
        // the settings screen is built with the extras its real caller set, and setup runs it
        // through create, start and resume.
        starter.run();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(NotifySettingActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Returns whatever fragment fills the content container, so a test can tell the permission
     * page from the app list by its class.
     */
    private static Object shown(NotifySettingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.common_content_layout);
    }

    private static View rowOf(RecyclerView list, String label) {
        // A RecyclerView has no child rows until it is measured and laid out, so this forces a
        // 480x1600 pass first. Only rows that fit in that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.notify_app_title_tv)).getText().toString())) {
                return row;
            }
        }
        // Null when no row title matches, which tests use to assert that a row has left a list.
        return null;
    }

    @Test
    public void theSwitchAndAToggledAppChangeTheListsAndWhatTheServiceKeeps() {
        grantNotificationAccess();
        NotifySettingActivity activity = open(() -> NotifySettingActivity.startActivity(context(), false));
        NotifyAppFragment apps = (NotifyAppFragment) shown(activity);
        waitUntil(() -> rowOf(apps.mDisturbRecycler, "Chat") != null);
        assertTrue(rowOf(apps.mDisturbRecycler, "Mail") != null);
        assertTrue(rowOf(apps.mAllowRecycler, "WhatsApp") != null);
        assertFalse(apps.mSwitch.isChecked());
        assertEquals(View.VISIBLE, apps.mMaskLayout.getVisibility());

        apps.mSwitch.performClick();
        assertTrue(new NotifyStoreImpl(context()).isStarted());
        assertEquals(View.GONE, apps.mMaskLayout.getVisibility());

        // Tapping Chat in the disturb list moves it to the allow list. The move is checked only
        // after a pause and resume, which reloads both lists.
        rowOf(apps.mDisturbRecycler, "Chat").performClick();
        controller.pause().resume();
        waitUntil(() -> rowOf(apps.mAllowRecycler, "Chat") != null);
        assertEquals(null, rowOf(apps.mDisturbRecycler, "Chat"));

        // A fresh listener service sees the new choices: the allowed CHAT notification stays
        // active, while MAIL, still on the disturb list, is removed and saved as the first stored
        // message.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        ShadowNotificationListenerService listener = Shadow.extract(service);
        listener.addActiveNotification(CHAT, 1, notification("Anna", "Hi", null));
        listener.addActiveNotification(MAIL, 2, notification("Bank", "Statement", null));
        // The test calls onNotificationPosted itself for each active notification, so the
        // service's filtering runs on exactly these two.
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
        StatusBarNotification[] left = service.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals(CHAT, left[0].getPackageName());
        assertEquals(MAIL, new NotifyStoreImpl(context()).loadMessageList().getMessageList().get(0).getPkgName());
    }

    @Test
    public void withoutAccessThePulsingPageAsksForItWithTheGuideAndGivesWayOnceGranted() {
        // Without access, the permission page is shown first.
        NotifySettingActivity activity = open(() -> NotifySettingActivity.startActivity(context(), false));
        NotifyPermissionFragment page = (NotifyPermissionFragment) shown(activity);
        int[] pulses = new int[1];
        // Counting animation starts lets the wait prove that the pulse really runs, rather than
        // only that the animator exists.
        page.pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                pulses[0]++;
            }
        });
        waitUntil(() -> pulses[0] > 0);

        // The button opens the system listener settings for a result with request code 33. After
        // 800 ms of looper time, the guide BottomActivity is launched on top.
        page.mPermissionBtn.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", request.intent.getAction());
        assertEquals(33, request.requestCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(BottomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once access is granted, a resume alone makes the screen swap in the app list. idle
        // flushes the pending fragment transaction.
        grantNotificationAccess();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof NotifyAppFragment);
    }

    @Test
    public void appOnlyWithoutAccessShowsTheAppsAndATouchOnTheSwitchAsksForAccess() {
        // Entering from the manager screen's menu item shows the app list even without access, but
        // with the switch disabled.
        NotifyManagerActivity list = Robolectric.buildActivity(NotifyManagerActivity.class).setup().get();
        NotifySettingActivity activity = open(() -> shadowOf(list).clickMenuItem(R.id.notify_manager_menu));
        NotifyAppFragment apps = (NotifyAppFragment) shown(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apps.mSwitch.isEnabled());

        long now = SystemClock.uptimeMillis();
        // The touch goes to the switch's layout rather than to the switch, which is disabled. An
        // ACTION_DOWN there asks for access with the same request code and guide, and leaves the
        // store not started.
        apps.mSwitchLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(33, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(BottomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new NotifyStoreImpl(context()).isStarted());
    }
}
