/*
 * Runs an ongoing foreground notification from the notify_message_bar layout that shows up to
 * eight app icons from the service's primary packages and a primary count. The edit icon opens
 * NotifySettingActivity directly. Tapping the body sends an ACTION_CONTENT broadcast restricted to
 * this package, which this same object receives and answers by starting NotifyManagerActivity.
 * Creating the manager cancels all of the app's current notifications. refresh starts the
 * foreground notification on its first call and re-shows it on later calls.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.module.notifymodule.R;
import com.module.notifymodule.service.NotifyService;
import com.module.notifymodule.ui.manager.NotifyManagerActivity;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.module.notifymodule.utilsother.BaseNotification;

import app.core.AppHolder;
import app.notify.BitmapLoader;
import app.notify.PackageUtils;

import java.util.List;

public class NotifyBarManager extends BaseNotification {

    public static final String CLASS_NAME = NotifyBarManager.class.getName();

    public static final String ACTION_CONTENT = CLASS_NAME + ".CONTENT";

    public final NotifyService service;

    public PackageManager packageManager;

    public final PendingIntent editIntent;
    public final PendingIntent contentIntent;

    public NotifyBarManager(NotifyService service)
            throws RemoteException {
        super(service);
        this.service = service;
        packageManager =
                this.service.getPackageManager();
        String deleteScheme = this.service.getPackageName();

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from outside an
        // activity context.
        Intent intent = new Intent(service, NotifySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The edit and content PendingIntents share request code 130 without clashing, because one
        // is for an activity and the other is for a broadcast, and their intents differ.
        editIntent =
                PendingIntent.getActivity(this.service, 130, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);

        Intent contentIntent = new Intent(ACTION_CONTENT)
                .setPackage(deleteScheme);
        this.contentIntent =
                PendingIntent.getBroadcast(this.service, 130, contentIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
        // Null-pointer and security exceptions are printed and ignored so the manager is still
        // built.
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

    @Override
    public Notification getNotification() {
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(service,
                        String.valueOf(getNotificationId()));
        final RemoteViews remoteView =
                new RemoteViews(service.getPackageName(),
                        R.layout.notify_message_bar);
        // All eight slots are hidden first, then filled in package order, so slots left over from
        // a longer earlier list disappear. With 3 packages, slots 0 to 2 show icons and slots 3 to
        // 7 stay hidden; positions from 8 on are dropped by setIconAt.
        for (int i = 0; i < 8; i++) {
            setIconAt(remoteView, i, "");
        }
        List<String> packages = service.getPrimaryPackages();
        for (int i = 0; i < packages.size(); i++) {
            setIconAt(remoteView, i, packages.get(i));
        }

        // The count comes from getPrimaryCount, not from the length of the package list.
        String count = String.valueOf(service.getPrimaryCount());
        remoteView.setTextViewText(R.id.notify_message_bar_num_tv, count);

        remoteView
                .setOnClickPendingIntent(R.id.notify_message_bar_edit_img,
                        editIntent);

        builder.setSmallIcon(R.mipmap.notify_statusbar_icon)
                .setContent(remoteView).setContentIntent(contentIntent)
                .setAutoCancel(false).setOngoing(true).setShowWhen(false);
        return builder.build();
    }

    /**
     * For a non-empty package, shows the view with the app's icon, loaded through the application
     * context. For null or empty input, hides the view and clears its bitmap.
     */
    public final void setIconImage(RemoteViews remoteView, int id, String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            remoteView.setViewVisibility(id, View.VISIBLE);
            remoteView.setImageViewBitmap(id, BitmapLoader.toBitmap(PackageUtils.getAppIcon(AppHolder.INSTANCE.getApplication(), pkg)));
        } else {
            remoteView.setViewVisibility(id, View.GONE);
            remoteView.setImageViewBitmap(id, null);
        }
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
        createChannel("NotifyBarManager");
        if (!showing) {
            startForegroundNotification();
        } else {
            show();
        }
    }

    @Override
    public int getNotificationId() {
        return 455;
    }

    /**
     * Registers the receiver for ACTION_CONTENT, then promotes the service with id 455, which
     * matches getNotificationId; showing then blocks a second registration.
     */
    public final void startForegroundNotification() {
        Notification noti = getNotification();
        if (noti == null) {
            return;
        }
        IntentFilter filterLocal = new IntentFilter();
        filterLocal.addAction(ACTION_CONTENT);
        service.registerReceiver(this, filterLocal);
        service.startForeground(455, noti);
        this.showing = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CONTENT.equals(action)) {
            NotifyManagerActivity.start(context);
        }
    }

    /**
     * Maps positions 0 to 7 onto the eight icon views; any other position is ignored.
     */
    public final void setIconAt(RemoteViews remoteView, int pos, String pkg) {
        switch (pos) {
            case 0:
                setIconImage(remoteView, R.id.notify_message_bar_icon_one_img, pkg);
                break;
            case 1:
                setIconImage(remoteView, R.id.notify_message_bar_icon_two_img, pkg);
                break;
            case 2:
                setIconImage(remoteView, R.id.notify_message_bar_icon_three_img, pkg);
                break;
            case 3:
                setIconImage(remoteView, R.id.notify_message_bar_icon_four_img, pkg);
                break;
            case 4:
                setIconImage(remoteView, R.id.notify_message_bar_icon_five_img, pkg);
                break;
            case 5:
                setIconImage(remoteView, R.id.notify_message_bar_icon_six_img, pkg);
                break;
            case 6:
                setIconImage(remoteView, R.id.notify_message_bar_icon_seven_img, pkg);
                break;
            case 7:
                setIconImage(remoteView, R.id.notify_message_bar_icon_eight_img, pkg);
                break;
            default:
                break;
        }
    }

}
