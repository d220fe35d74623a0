/*
 * Listens to posted status-bar notifications and routes those from accepted packages into one of
 * two presenters. For each accepted notification it takes a title and content from the
 * notification, cancels the system copy, and builds a MessageItem with a random int uuid. The
 * notification's contentIntent is cached under that uuid in PendingIntentCache. onCreate creates
 * both presenters, registers this service with NotifyMonitor and PackageMonitor, and schedules
 * message 4369 after 300 ms to sweep notifications already showing. update then reacts to package
 * events and to ProgressStatus events: clicks, view refreshes, and enable or disable switches.
 * onDestroy removes the pending message, pauses both presenters and unregisters.
 */
package com.module.notifymodule.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.os.Bundle;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.util.MessageCallback;
import app.notify.NotifyLog;
import app.notify.NotifyMonitor;
import app.notify.NotifyUtils;
import app.notify.PackageMonitor;
import app.util.WeakHandler;
import app.notify.core.NotifyPresenter;
import app.notify.core.EvleRaContract;
import app.notify.core.EvleRaManager;
import app.notify.core.EvleRaPresenter;
import app.notify.core.NotifyStoreImpl;
import app.notify.core.NotifyView;
import app.evlera.model.FlagTextPair;
import app.evlera.model.MessageItem;
import app.evlera.model.ProgressStatus;
import notify.intent.PendingIntentCache;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

@SuppressLint("NewApi")
public class NotifyService extends NotificationListenerService implements NotifyView, Observer, MessageCallback {

    public static final String TAG = "NotifyService";

    /**
     * Handles packages its isAppSafe accepts (type 1 in onNotificationPosted). It is assigned in
     * onCreate, so it and the getters below are null-backed until then.
     */
    public EvleRaContract primaryManager;
    /**
     * Handles type 2 packages. onNotificationPosted checks it first, so a package that both
     * presenters accept is routed here.
     */
    public EvleRaContract secondaryManager;
    /**
     * Delivers message 4369 to onMessage; the pending message is removed in onDestroy so it cannot
     * run after the presenters are paused.
     */
    public WeakHandler handler;

    @Override
    public void onMessage(Message msg) {
        // Only the delayed startup message is handled: reposting first means the unread counts
        // checked next already include notifications that were showing before the service started.
        if (msg.what == 4369) {
            repostActiveNotifications();
            if (primaryManager.isStarted()) {
                if (primaryManager.getUnreadCount() != 0) {
                    hideView();
                }
            }
            if (secondaryManager.isStarted()) {
                if (secondaryManager.getUnreadCount() != 0) {
                    showMessageState();
                }
            }
        }
    }

    public List<String> getPrimaryPackages() {
        return primaryManager.getRecentAppNames();
    }

    public int getPrimaryCount() {
        return primaryManager.getUnreadCount();
    }

    public List<String> getSecondaryPackages() {
        return secondaryManager.getRecentAppNames();
    }

    public int getSecondaryCount() {
        return secondaryManager.getUnreadCount();
    }


    /**
     * Feeds the notifications already in the status bar through onNotificationPosted.
     */
    public final void repostActiveNotifications() {
        // getActiveNotifications throws SecurityException when the listener is not connected, so a
        // sweep at that point only logs instead of crashing the service.
        try {
            StatusBarNotification[] sbns = getActiveNotifications();
            if (sbns != null) {
                NotifyLog.i(TAG, "===sbns size ====:" + sbns.length);
                for (StatusBarNotification sbn : sbns) {
                    // Each active notification goes through the full posting path, so accepted
                    // ones are cancelled and stored again with a fresh uuid.
                    onNotificationPosted(sbn);
                }
            }
        } catch (SecurityException ex) {
            NotifyLog.w(TAG, "Failed to dismiss notification.");
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Observers are registered before the presenters exist, so update relies on the presenters
        // being assigned by the time any event arrives.
        NotifyMonitor.getInstance(this).addObserver(this);
        PackageMonitor.getInstance(this).addObserver(this);
        initSettings();
        registerReceivers();

        NotifyStoreImpl notifyRepository = new NotifyStoreImpl(this);
        EvleRaManager evleRaRepository = new EvleRaManager(this);
        primaryManager = new NotifyPresenter(notifyRepository, this);
        secondaryManager = new EvleRaPresenter(evleRaRepository, this);

        // The presenters are resumed here and paused in onDestroy, bracketing the service's
        // lifetime.
        primaryManager.onResume();
        secondaryManager.onResume();

        handler = new WeakHandler(this);
        // After 300 ms onMessage sweeps the notifications already in the status bar, so those
        // posted before this service was created are collected too.
        handler.sendEmptyMessageDelayed(4369, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(4369);
        // Each presenter runs removeUninstalledApps before onPause, so that cleanup happens while
        // the presenter is still resumed.
        primaryManager.removeUninstalledApps();
        primaryManager.onPause();
        secondaryManager.removeUninstalledApps();
        secondaryManager.onPause();
        refresh();
        showEmptyState();
        NotifyMonitor.getInstance(this).deleteObserver(this);
        PackageMonitor.getInstance(this).deleteObserver(this);
    }

    /**
     * Called from onCreate before the presenters are created, so an override must not touch
     * primaryManager or secondaryManager; the same holds for registerReceivers.
     */
    public void initSettings() {
    }

    public void registerReceivers() {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotifyLog.d(TAG,"===onNotificationPosted====");
        Notification notification = sbn.getNotification();
        NotifyLog.d(TAG,"===pkg====" + sbn.getPackageName() + "====id====" + sbn.getId());
        NotifyLog.w(TAG, "===common_no flags====" + notification.flags);
        // The match is on the whole flags value, so only notifications whose flags are exactly 2,
        // 32, 34 or 98 are skipped; flags 3 or 16, for example, pass on.
        switch (notification.flags) {
            case 98:
            case 34:
            case 32:
            case 2:
                NotifyLog.w(TAG, "===common_no flags return====" + notification.flags);
                return;
        }

        // 0 means neither presenter accepts the package, 1 routes to primaryManager and 2 to
        // secondaryManager.
        int type = 0;
        if (secondaryManager.isAppSafe(sbn.getPackageName())) {
            type = 2;
        } else if (primaryManager.isAppSafe(sbn.getPackageName())) {
            type = 1;
        }

        if (type != 0) {
            final String pkgName = sbn.getPackageName();
            final long postTime = sbn.getPostTime();

            int notifyId = sbn.getId();
            List<String> texts = NotifyUtils.extractNotificationTexts(notification);
            Bundle extras = notification.extras;
            String title = extras.getString(Notification.EXTRA_TITLE);
            // When EXTRA_TITLE is missing or empty, the first text extracted from the notification
            // stands in as the title.
            if (TextUtils.isEmpty(title)) {
                title = texts.get(0);
            }
            // The first non-empty source wins in this order: EXTRA_TEXT, EXTRA_INFO_TEXT,
            // EXTRA_BIG_TEXT, EXTRA_SUB_TEXT, tickerText, then the second extracted text. For
            // example, a notification with only INFO_TEXT "3 new" gets content "3 new".
            CharSequence content = "";
            if (!TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_TEXT))) {
                content = extras.getCharSequence(Notification.EXTRA_TEXT);
            } else if (!TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_INFO_TEXT))) {
                content = extras.getCharSequence(Notification.EXTRA_INFO_TEXT);
            } else if (!TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_BIG_TEXT))) {
                content = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
            } else if (!TextUtils.isEmpty(extras.getCharSequence(Notification.EXTRA_SUB_TEXT))) {
                content = extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
            } else if (!TextUtils.isEmpty(notification.tickerText)) {
                content = notification.tickerText;
            } else {
                content = texts.get(1);
            }
            // A notification with neither title nor content is left alone: it returns before the
            // cancel, so the system copy stays visible.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                NotifyLog.w(TAG, "===title ====："+title+"===content====:" + content.toString()+"===pkgname====:"+sbn.getPackageName());
                return;
            }
            NotifyLog.i(TAG, "===title==>>>2:" + title + "===content==>>>2:" + content.toString());
            // cancel system notify
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                cancelNotification(sbn.getKey());
            } else {
                cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
            }

            MessageItem.MessageBuilder messageBuilder = new MessageItem.MessageBuilder();
            messageBuilder.withTitle(title);
            messageBuilder.withContent(content.toString());
            messageBuilder.withTime(postTime);
            messageBuilder.withId(notifyId);
            messageBuilder.withPkgName(pkgName);
            // This int, not the notification id, is the key later passed to
            // PendingIntentCache.storeIntent, so each stored item gets its own cache slot even
            // when an app reuses a notification id.
            messageBuilder.withUuId((int) UUID.randomUUID().toString().hashCode());
            MessageItem messageItem = messageBuilder.build();

            // A notification without a contentIntent is still stored, but nothing is cached for
            // it.
            if (notification.contentIntent != null) {
                PendingIntentCache.storeIntent(messageItem.getUuId(), notification.contentIntent);
            }
            // onPackageNotified runs only for type 2, after the item is handed to
            // secondaryManager.
            if (type == 2) {
                secondaryManager.dismissMessage(messageItem);
                onPackageNotified(pkgName);
            } else {
                primaryManager.dismissMessage(messageItem);
            }
            NotifyLog.w(TAG, "===type====" + type);
        } else {
            NotifyLog.w(TAG, "===package====" + sbn.getPackageName());
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        NotifyLog.d(TAG,"===onNotificationRemoved====");
    }

    @Override
    public void update(Observable o, Object arg) {
        // A FlagTextPair whose flag is false makes both presenters drop the app named by its text;
        // other argument types are ignored.
        if (o instanceof PackageMonitor) {
            if (arg instanceof FlagTextPair) {
                FlagTextPair flagTextPair = (FlagTextPair) arg;
                if (!flagTextPair.isFlag()) {
                    primaryManager.dismissApp(flagTextPair.getText());
                    secondaryManager.dismissApp(flagTextPair.getText());
                }
            }
        } else if (o instanceof NotifyMonitor) {
            // The getTotal value selects the event and getMax selects the presenter (1 primary, 2
            // secondary). Example: total 18, enabled, max 2, with secondary unread count 5,
            // reposts the notifications and then calls showMessageState. Totals other than 17, 18
            // and 19 are ignored.
            if (arg instanceof ProgressStatus) {
                ProgressStatus status = (ProgressStatus) arg;
                if (status.getTotal() == 19) {
                    NotifyLog.i(TAG,"===click notify ====:" +"======id====="+ status.getLevel()+"======pkg name====="+(status.getLabel()));
                    // Level and label are passed straight to PendingIntentCache.handleIntent,
                    // which uses this service as the context.
                    PendingIntentCache.handleIntent(this, status.getLevel(), status.getLabel());
                }
                else if (status.getTotal() == 17) {
                    if (status.getMax() == 1) {
                        primaryManager.updateView();
                    } else if (status.getMax() == 2) {
                        secondaryManager.updateView();
                    }
                } else if (status.getTotal() == 18) {
                    if (status.isEnabled()) {
                        repostActiveNotifications();
                        if (status.getMax() == 1) {
                            if (primaryManager.getUnreadCount() != 0) {
                                hideView();
                            }
                        } else if (status.getMax() == 2) {
                            if (secondaryManager.getUnreadCount() != 0) {
                                showMessageState();
                            }
                        }
                    } else {
                        if (status.getMax() == 1) {
                            refresh();
                        } else if (status.getMax() == 2) {
                            showEmptyState();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showCount(int unreadCount) {
        // Unread counts from the presenters leave the service only through this NotifyMonitor
        // broadcast.
        NotifyMonitor.sendUpdateBroadcast(this, unreadCount);
    }

    @Override
    public void showMessageState() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideView() {

    }

    public void setSecondaryEnabled(boolean enabled) {
        // Toggling the started flag also decides whether onMessage checks secondaryManager's
        // unread count.
        secondaryManager.setStarted(enabled);
    }

    public void onPackageNotified(String packageName) {

    }
}
