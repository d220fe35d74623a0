/*
 * Runs an ongoing foreground notification built from the safe_message_bar layout, showing a count
 * taken from the service's secondary data. Tapping it fires an ACTION_CONTENT broadcast restricted
 * to this package. The manager is also the receiver for that broadcast, and it answers by asking
 * NotificationService to check notification access. Creating the manager cancels all of the app's
 * current notifications. refresh starts the foreground notification on its first call and re-shows
 * it on later calls.
 */
package com.module.notifymodule.ui.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.module.notifymodule.R;
import com.module.notifymodule.service.NotifyService;
import com.module.notifymodule.utilsother.BaseNotification;

import java.util.List;

public class EvleRaBarManager extends BaseNotification {

    public static final String CLASS_NAME = EvleRaBarManager.class.getName();

    /**
     * Prefixing the actions with the class name keeps them distinct from NotifyBarManager's
     * actions.
     */
    public static final String ACTION_CONTENT = CLASS_NAME + ".CONTENT";
    public static final String ACTION_SINGLE_CONTENT = CLASS_NAME + ".SINGLE_CONTENT";

    public final NotifyService service;

    public final PendingIntent contentIntent;

    public PackageManager packageManager;

    public EvleRaBarManager(NotifyService service)
            throws RemoteException {
        super(service);
        this.service = service;
        packageManager =
                this.service.getPackageManager();
        String scheme = this.service.getPackageName();
        // setPackage limits delivery of this broadcast to this app's own receivers.
        Intent contentIntent = new Intent(ACTION_CONTENT)
                .setPackage(scheme);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code and
        // intent. Intent matching includes the action, so NotifyBarManager's broadcast with code
        // 130 stays a separate PendingIntent.
        this.contentIntent =
                PendingIntent.getBroadcast(this.service, 130, contentIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
        // Clears every notification the app has posted, through both managers. Null-pointer and
        // security exceptions are printed and ignored so construction still completes.
        try {
            compatManager
                    .cancelAll();
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an intent with the single-content action; unlike the content intent, it has no
     * package set.
     */
    public static Intent createSingleIntent() {
        return new Intent(ACTION_SINGLE_CONTENT);
    }

    @Override
    public Notification getNotification() {
        // The notification's id, 456 as a string, doubles as the channel id.
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(service,
                        String.valueOf(getNotificationId()));
        final RemoteViews remoteView =
                new RemoteViews(service.getPackageName(),
                        R.layout.safe_message_bar);

        for (int i = 0; i < 8; i++) {

            setIconAt(remoteView, i, "");
        }

        List<String> packages = service.getSecondaryPackages();
        for (int i = 0; i < packages.size(); i++) {
            setIconAt(remoteView, i, packages.get(i));
        }

        // The counter shows getSecondaryCount as text.
        String count = String.valueOf(service.getSecondaryCount());
        remoteView.setTextViewText(R.id.safe_message_bar_num_tv, count);

        // The notification is ongoing, is not dismissed when tapped and shows no timestamp; a tap
        // fires contentIntent.
        builder.setSmallIcon(R.mipmap.notify_statusbar_icon)
                .setContent(remoteView).setContentIntent(contentIntent)
                .setAutoCancel(false).setOngoing(true).setShowWhen(false);
        return builder.build();
    }

    @Override
    public Service getService() {
        return this.service;
    }

    /**
     * showing is false only until the first successful startForegroundNotification, so the
     * receiver is registered once and later calls just re-show the notification.
     */
    public void refresh() {
        createChannel("EvleRaBarManager");
        if (!showing) {
            startForegroundNotification();
        } else {
            show();
        }
    }

    @Override
    public int getNotificationId() {
        return 456;
    }

    /**
     * Returns without registering anything if no notification is built. Otherwise it registers the
     * receiver for both actions, then promotes the service with id 456, which matches
     * getNotificationId.
     */
    public final void startForegroundNotification() {
        Notification noti = getNotification();
        if (noti == null) {
            return;
        }
        IntentFilter filterLocal = new IntentFilter();
        filterLocal.addAction(ACTION_CONTENT);
        filterLocal.addAction(ACTION_SINGLE_CONTENT);
        service.registerReceiver(this, filterLocal);
        service.startForeground(456, noti);
        this.showing = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // Both actions lead to the same access check, and the cast requires the service to be a
        // NotificationService.
        if (ACTION_CONTENT.equals(action)) {
            ((NotificationService) service).checkNotificationAccess();
        } else if (ACTION_SINGLE_CONTENT.equals(action)) {
            ((NotificationService) service).checkNotificationAccess();
        }

    }

    public final void setIconAt(RemoteViews remoteView, int pos, String pkg) {
    }
}
