/*
 * Base for a foreground-service notification that is also a BroadcastReceiver; subclasses supply
 * the service, the Notification and its integer id. The id is reused as the channel id, so
 * createChannel and show must see the same getNotificationId value. show posts through the
 * platform manager on Android O and later and through the compat manager below that. dismiss
 * cancels the notification, unregisters this receiver from the service and stops foreground mode.
 * dismiss acts only while showing is true, and nothing shown here sets it, so subclasses must set
 * it.
 */
package com.module.notifymodule.utilsother;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public abstract class BaseNotification extends BroadcastReceiver {
    public final NotificationManager notificationManager; //兼容8.0以上的
    public final NotificationManagerCompat compatManager;//兼容8.0以下的
    public boolean showing = false;

    /**
     * Both managers are fetched once here from the service passed in and are used by every later
     * call.
     */
    public BaseNotification(Service mContext) {
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        compatManager = NotificationManagerCompat.from(mContext);
    }

    public void createChannel(String name) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id is the notification id as a string; with id 7 the channel is "7". The
            // channel has low importance, no badge and no sound.
            NotificationChannel channel = new NotificationChannel(String.valueOf(getNotificationId()),
                    name, NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public void show() {
        Notification notification = getNotification();
        // A subclass can return null to skip posting entirely.
        if (notification == null) {
            return;
        }
        // A RuntimeException from notify is swallowed, so a failed post leaves nothing shown and
        // no error reaches the caller.
        try {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notificationManager.notify(getNotificationId(), notification);
            } else {
                compatManager.notify(getNotificationId(), notification);
            }
        } catch (RuntimeException ignored) {
        }
    }


    public void dismiss() {
        if (!showing){
            return;
        }
        // Cleared before cancelling, so a second dismiss returns early even if the cancel below
        // throws.
        showing = false;
        try {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notificationManager.cancel(getNotificationId());
            } else {
                compatManager.cancel(getNotificationId());
            }
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered; the cancel has already run by then, and the catch lets stopForeground
            // below still run.
            getService().unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
        }
        // Passing true also removes the foreground notification; this runs whether or not the try
        // block threw.
        getService().stopForeground(true);
    }

    public abstract Service getService();

    public abstract Notification getNotification();

    public abstract int getNotificationId();
}
