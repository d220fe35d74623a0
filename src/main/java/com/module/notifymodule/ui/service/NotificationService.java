/*
 * Notification listener service that owns two ongoing bar managers and briefly posts a
 * notification for each package reported by onPackageNotified. Each such notification is replaced
 * by the next one or cancelled when message 256 fires one second later. The bar managers are built
 * in initSettings and registerReceivers, and the state callbacks refresh or dismiss them.
 * Construction of a manager can fail, so every use checks it for null.
 */
package com.module.notifymodule.ui.service;

import android.os.Message;
import android.os.RemoteException;
import android.service.notification.StatusBarNotification;

import com.module.notifymodule.service.NotifyService;

import app.logging.AppLogger;
import notify.intent.PendingIntentCache;
import app.notify2.Notifier;
import app.notify2.NotifierFactory;

import java.util.UUID;

public class NotificationService extends NotifyService {

    public NotifyBarManager notifyBarManager;

    public EvleRaBarManager safeBarManager;

    public int notificationId;
    public Notifier currentNotification;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending auto-cancel so the handler does not fire after the service is gone.
        handler.removeMessages(256);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
    }

    @Override
    public void onPackageNotified(String pkg) {
        super.onPackageNotified(pkg);

        // Clearing the pending cancel and cancelling the current notification first keeps at most
        // one such notification shown.
        handler.removeMessages(256);
        if (currentNotification != null) {
            currentNotification.cancel(notificationId);
        }

        // The id is the hash of a random UUID, so it can be any int value, including a negative
        // one.
        notificationId = UUID.randomUUID().toString().hashCode();
        Notifier notification = NotifierFactory.create(900007);
        notification.withData(pkg);
        currentNotification = notification;
        currentNotification.postNotification(notificationId);

        // Cancels the new notification after 1000 ms unless another package arrives first and
        // resets the timer.
        handler.sendEmptyMessageDelayed(256, 1000);
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        int type = msg.what;
        if (type == 256) {
            if (currentNotification != null) {
                currentNotification.cancel(notificationId);
            }
        }
    }

    @Override
    public void initSettings() {
        super.initSettings();
        try {
            notifyBarManager = new NotifyBarManager(this);
        } catch (RemoteException e) {
            // When construction fails, the field stays null and hideView and refresh skip it.
            AppLogger.info("TAG", "Could not create a NotifyBarManager" + e.getMessage());
        }
    }

    @Override
    public void registerReceivers() {
        super.registerReceivers();
        try {
            safeBarManager = new EvleRaBarManager(this);
        } catch (RemoteException e) {
            // When construction fails, safeBarManager stays null and the state callbacks skip it.
            AppLogger.info("TAG", "Could not create a NotifyBarManager" + e.getMessage());
        }
    }

    @Override
    public void hideView() {
        super.hideView();
        if (notifyBarManager != null) {
            notifyBarManager.refresh();
        }
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        if (safeBarManager != null) {
            safeBarManager.dismiss();
        }
    }

    @Override
    public void showMessageState() {
        super.showMessageState();
        if (safeBarManager != null) {
            safeBarManager.refresh();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        if (notifyBarManager != null) {
            notifyBarManager.dismiss();
        }
    }

    /**
     * Turns the secondary feature off when PendingIntentCache reports access as not enabled; when
     * access is enabled, nothing changes.
     */
    public void checkNotificationAccess() {
        if (!PendingIntentCache.isEnabled(this)) {
            setSecondaryEnabled(false);
        }
    }


}
