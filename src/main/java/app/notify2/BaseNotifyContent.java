/*
 * Supplies shared defaults and RemoteViews helpers for notification contents that Notifier turns
 * into a notification, while subclasses add the type, layout, click intent and data binding. The
 * data field holds whatever the subclass's setData stores. The priority field holds the value
 * Notifier passes to setPriority before it reads the content intent.
 */
package app.notify2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.module.notifymodule.R;

import app.core.AppHolder;
import app.util.FormatUtils;

public abstract class BaseNotifyContent<T> implements NotifyContent {
    public T data;
    /**
     * Written by setPriority, but getPriority does not read it, so it carries whatever subclasses
     * use it for, such as the PendingIntent request code in TimeFormatter.
     */
    public int priority;

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean isClearable() {
        return false;
    }

    /**
     * Fixed at PRIORITY_MAX, whatever setPriority stored; Notifier applies it only when isShowWhen
     * returns true.
     */
    @Override
    public int getPriority() {
        return NotificationCompat.PRIORITY_MAX;
    }

    @Override
    public boolean isOngoing() {
        return false;
    }

    @Override
    public PendingIntent getDeleteIntent() {
        return null;
    }

    @Override
    public int getSmallIcon() {
        return R.mipmap.notify_statusbar_icon;
    }

    @Override
    public int getDefaults() {
        // When FormatUtils.isSupported() holds, sound is left out and only vibration and lights
        // apply; otherwise DEFAULT_ALL turns on sound, vibration and lights.
        if (FormatUtils.isSupported()) {
            return Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        }
        return Notification.DEFAULT_ALL;
    }

    @Override
    public Context getContext() {
        // Every content takes the application context from AppHolder, so Notifier's managers,
        // package name and resources all come from it.
        return AppHolder.INSTANCE.getContext();
    }

    public void setImage(RemoteViews remoteViews, Bitmap bitmap) {
        // A null bitmap leaves the image view as the layout defines it.
        if (null != bitmap) {
            remoteViews.setImageViewBitmap(R.id.common_notify_img, bitmap);
        }
    }

    public void setTitle(RemoteViews remoteViews, CharSequence text) {
        // Text and visibility change only for non-empty text; null or empty text leaves the view
        // as the layout defines it, and the same holds for the description and open-text setters
        // below.
        if (!TextUtils.isEmpty(text)) {
            remoteViews.setTextViewText(R.id.common_notify_title_txt, text);
            showTitleView(remoteViews);
        }
    }

    public void showTitleView(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.common_notify_title_txt, View.VISIBLE);
    }

    public void setDescription(RemoteViews remoteViews, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            remoteViews.setTextViewText(R.id.common_notify_description_txt, text);
            showDescriptionView(remoteViews);
        }
    }

    public void showDescriptionView(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.common_notify_description_txt, View.VISIBLE);
    }

    public void setOpenText(RemoteViews remoteViews, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            remoteViews.setTextViewText(R.id.common_notify_open_txt, text);
            showOpenView(remoteViews);
        }
    }

    public void showOpenView(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.common_notify_open_txt, View.VISIBLE);
    }
}
