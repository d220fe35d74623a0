/*
 * Drives the notification listener service directly through its shadow. Notifications are added as
 * active on the shadow, and then each one is passed to onNotificationPosted. Setup turns the
 * manager on and lists only Mail as allowed, so Chat's notifications are the ones that are
 * cancelled and stored. The tests then read the store, the remaining active notifications, the
 * foreground and heads-up notifications, and the effect of broadcasts, running the main looper
 * where the service posts its work.
 */
package com.module.notifymodule.ui.service;

import static com.module.notifymodule.NotifyTestSupport.CHAT;
import static com.module.notifymodule.NotifyTestSupport.MAIL;
import static com.module.notifymodule.NotifyTestSupport.context;
import static com.module.notifymodule.NotifyTestSupport.installUserApp;
import static com.module.notifymodule.NotifyTestSupport.notification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.module.notifymodule.NotifyTestSupport;
import com.module.notifymodule.R;
import com.module.notifymodule.ui.manager.NotifyManagerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;

import app.evlera.model.MessageItem;
import app.notify.core.EvleRaManager;
import app.notify.core.NotifyStoreImpl;
import notify.intent.PendingIntentCache;

/**
 * The listener service: which notifications it hides and keeps, the bars, the safe-message
 * heads-up, and the purge of an uninstalled app's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * A second handle on the store the service uses. The tests set the rules through it and read
     * back the kept messages.
     */
    private NotifyStoreImpl store;

    @BeforeClass
    public static void startServer() {
        NotifyTestSupport.startServer();
    }

    @Before
    public void setUp() {
        NotifyTestSupport.resetApp();
        installUserApp(CHAT, "Chat");
        installUserApp(MAIL, "Mail");
        // The manager is on; Mail is allowed, Chat is not.
        store = new NotifyStoreImpl(context());
        store.setStarted(true);
        store.addApp(MAIL);
    }

    /**
     * Built and created, but not bound. Every test that needs a created service builds it with
     * this helper, except the startup test, which adds its notifications before creating the
     * service.
     */
    private static NotificationService create() {
        return Robolectric.buildService(NotificationService.class).create().get();
    }

    /**
     * The shadow holds the list that getActiveNotifications returns and that cancels remove from.
     */
    private static ShadowNotificationListenerService listener(NotificationService service) {
        return Shadow.extract(service);
    }

    /**
     * The shadow only records added notifications, so this passes each active one to the callback,
     * as the system would.
     */
    private static void postActive(NotificationService service) {
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
    }

    @Test
    public void aBlockedAppsNotificationIsCancelledAndKeptAnAllowedOneIsLeftAlone() {
        NotificationService service = create();
        // Chat's notification carries a content intent, so the test can check that it is cached.
        PendingIntent open = PendingIntent.getActivity(context(), 0, new Intent("com.example.chat.OPEN"), 0);
        listener(service).addActiveNotification(CHAT, 7, notification("Anna", "See you at 8", open));
        listener(service).addActiveNotification(MAIL, 8, notification("Bank", "Your statement", null));

        postActive(service);

        // Chat's notification was cancelled; Mail's, being allowed, stays active and is not
        // stored.
        StatusBarNotification[] left = service.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals(MAIL, left[0].getPackageName());
        List<MessageItem> kept = store.loadMessageList().getMessageList();
        assertEquals(1, kept.size());
        assertEquals(CHAT, kept.get(0).getPkgName());
        assertEquals("Anna", kept.get(0).getTitle());
        assertEquals("See you at 8", kept.get(0).getContent());
        // The cached intent must be the very same object, filed under the kept message's uuid.
        assertSame(open, PendingIntentCache.intents.get(kept.get(0).getUuId()));
    }

    @Test
    public void theRulesLeaveAloneWhenSwitchedOffAndOwnOngoingOrEmptyNotifications() {
        NotificationService service = create();
        Notification ongoing = notification("Music", "Playing", null);
        // Ongoing and no-clear together, which the rules leave alone.
        ongoing.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        listener(service).addActiveNotification(CHAT, 1, ongoing);
        // A notification with no title and no text is also left alone.
        listener(service).addActiveNotification(CHAT, 2, notification(null, null, null));
        listener(service).addActiveNotification(context().getPackageName(), 3, notification("Own", "Bar", null));
        postActive(service);
        // All three stay active. The empty store at the end shows that none of them was kept.
        assertEquals(3, service.getActiveNotifications().length);

        // With the manager switched off, even a blocked app's notification stays active and is not
        // stored.
        store.setStarted(false);
        listener(service).addActiveNotification(CHAT, 4, notification("Anna", "Hi", null));
        postActive(service);
        assertEquals(4, service.getActiveNotifications().length);
        assertTrue(store.loadMessageList().getMessageList().isEmpty());
    }

    @Test
    public void aNotificationWithOnlyItsOwnLayoutIsKeptWithTheLayoutsTexts() {
        NotificationService service = create();
        Notification custom = notification(null, null, null);
        // The notification has no title or text of its own; its only texts are in its content
        // layout.
        custom.contentView = new RemoteViews(context().getPackageName(), R.layout.notify_message_item);
        custom.contentView.setTextViewText(R.id.notify_message_content, "Anna");
        custom.contentView.setTextViewText(R.id.notify_message_time, "See you at 8");
        listener(service).addActiveNotification(CHAT, 1, custom);
        postActive(service);

        // The text in notify_message_content becomes the title, and the text in
        // notify_message_time becomes the content.
        MessageItem kept = store.loadMessageList().getMessageList().get(0);
        assertEquals("Anna", kept.getTitle());
        assertEquals("See you at 8", kept.getContent());
    }

    @Test
    public void atStartTheActiveOnesAreReplayedAndTheBarShowsTheCountAndOpensTheList() {
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class);
        // These notifications are active before the service is created, so they must be handled
        // during startup without any post call.
        listener(controller.get()).addActiveNotification(CHAT, 1, notification("Anna", "Hi", null));
        listener(controller.get()).addActiveNotification(CHAT, 2, notification("Ben", "Lunch?", null));
        NotificationService service = controller.create().get();
        // Startup work is posted, so the looper is run for 300 ms before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(0, service.getActiveNotifications().length);
        assertEquals(2, store.loadMessageList().getMessageCount());
        assertEquals(455, shadowOf(service).getLastForegroundNotificationId());
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Inflates the bar notification's layout so its texts and icons can be read.
        View bar = shadowOf(notifications).getNotification(455).contentView.apply(context(), null);
        // The bar shows the count of 2 stored messages. Both come from Chat, so one icon is
        // visible and the second is gone.
        assertEquals("2", ((TextView) bar.findViewById(R.id.notify_message_bar_num_tv)).getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.notify_message_bar_icon_one_img).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.notify_message_bar_icon_two_img).getVisibility());

        // The broadcast is limited to this package; its receiver runs when the looper idles, and
        // it opens the list screen.
        context().sendBroadcast(new Intent(NotifyBarManager.ACTION_CONTENT).setPackage(context().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotifyManagerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aNewSafeMessageShowsAOneSecondHeadsUpAndTheSafeBar() {
        // Turns on the safe-message feature for Chat, so a Chat notification goes to that manager
        // rather than the kept list.
        EvleRaManager safe = new EvleRaManager(context());
        safe.setStarted(true);
        safe.addApp(CHAT);
        NotificationService service = create();
        listener(service).addActiveNotification(CHAT, 1, notification("Anna", "Hi", null));
        postActive(service);

        assertEquals(1, safe.getMessageCount());
        assertEquals(456, shadowOf(service).getLastForegroundNotificationId());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
        // The heads-up is looked up by the id the service keeps in notificationId.
        Notification headsUp = notifications.getNotification(service.notificationId);
        assertNotNull(headsUp);
        View content = headsUp.contentView.apply(context(), null);
        // The title is the app's label, "Chat", set by installUserApp.
        assertEquals("Chat", ((TextView) content.findViewById(R.id.common_notify_title_txt)).getText().toString());
        assertEquals(context().getString(R.string.safe_message_new),
                ((TextView) content.findViewById(R.id.common_notify_description_txt)).getText().toString());

        // One second of looper time removes the heads-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(service.notificationId));
    }

    @Test
    public void anUninstalledAppsMessagesArePurged() {
        NotificationService service = create();
        listener(service).addActiveNotification(CHAT, 1, notification("Anna", "Hi", null));
        postActive(service);
        assertEquals(1, store.loadMessageList().getMessageCount());

        // The package is removed before the broadcast, so it is already gone when the service
        // handles the broadcast.
        shadowOf(context().getPackageManager()).removePackage(CHAT);
        // The removed package is passed as a package: URI in the intent's data.
        context().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + CHAT)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, store.loadMessageList().getMessageCount());
    }
}
