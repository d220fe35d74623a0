/*
 * Shared base for notification templates. It holds the typed content and the PendingIntent request
 * code, and gives default answers to the NotificationTemplate queries. Subclasses fill RemoteViews
 * through the bind helpers. Each helper writes a value and only then makes the target view
 * visible, so a view keeps its layout's default state when the value is empty, null or -1. During
 * quiet hours getDefaults swaps DEFAULT_ALL for a fixed value.
 */
package app.cleaner.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.free.security.cleaner.antivirus.R;
import com.briveto.base.BaseApplication;

import java.util.Calendar;

/**
 * NotificationTemplate的基础实现
 */
public abstract class BaseNotificationTemplate<T> implements NotificationTemplate {

    /**
     * Set by setNotificationId before the views and intents are built. Subclasses pass it to
     * PendingIntent, so each notification id gets its own pending intent.
     */
    public int requestCode;//用于PendingIntent的requestCode

    public T content;

    public BaseNotificationTemplate() {
    }

    /**
     * True from 22:00 through 07:59 local time: hour 7 (07:30) counts as quiet, hour 8 does not.
     */
    public static boolean isQuietHours() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 22 || hour <= 7) {
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationId(int id) {
        requestCode = id;
    }

    /**
     * 显示标题
     */
    public void bindTitle(RemoteViews contentView, CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            contentView.setTextViewText(R.id.title, title);
            showTitle(contentView);
        }
    }

    /**
     * 显示介绍
     */
    public void showSummary(RemoteViews contentView) {
        contentView.setViewVisibility(R.id.summary, View.VISIBLE);
    }

    public void showBackground(RemoteViews contentView) {
        contentView.setViewVisibility(R.id.layout, View.VISIBLE);
    }

    @Override
    public int getDefaults() {
        // Only reaches the builder when isHighPriority is true, which this class answers as false.
        if (isQuietHours()) {
            return 6;
        } else {
            return Notification.DEFAULT_ALL;
        }
    }

    public void showDescription(RemoteViews contentView) {
        contentView.setViewVisibility(R.id.desc, View.VISIBLE);
    }


    @Override
    public Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * 显示icon
     */
    public void bindIcon(RemoteViews contentView, Bitmap iconIntent) {
        // A null bitmap leaves the layout's icon as it is.
        if (null != iconIntent) {
            contentView.setImageViewBitmap(R.id.icon, iconIntent);
        }
    }

    /**
     * 显示描述
     */
    public void bindDescription(RemoteViews contentView, CharSequence description) {
        if (!TextUtils.isEmpty(description)) {
            contentView.setTextViewText(R.id.desc, description);
            showDescription(contentView);
        }
    }

    public void showTitle(RemoteViews contentView) {
        contentView.setViewVisibility(R.id.title, View.VISIBLE);
    }

    /**
     * 显示介绍
     */
    public void bindSummary(RemoteViews contentView, CharSequence summary) {
        if (!TextUtils.isEmpty(summary)) {
            contentView.setTextViewText(R.id.summary, summary);
            showSummary(contentView);
        }
    }

    /**
     * 设置背景
     */
    public void bindBackground(RemoteViews contentView, int backgroundRes) {
        // -1 is the no-background sentinel; setInt calls View.setBackgroundResource by name on the
        // remote view.
        if (backgroundRes != -1) {
            contentView.setInt(R.id.layout, "setBackgroundResource", backgroundRes);
            showBackground(contentView);
        }
    }

    @Override
    public boolean isAutoCancel() {
        return true;
    }

    @Override
    public boolean isOngoing() {
        return false;
    }

    @Override
    public boolean isShowWhen() {
        return false;
    }

    @Override
    public boolean isHighPriority() {
        return false;
    }

    @Override
    public int getPriority() {
        return Notification.PRIORITY_MAX;
    }

    @Override
    public int getSmallIcon() {
        return R.drawable.ic_launcher_small;
    }

    /**
     * Subclasses may override this; CleanNotification returns its own small layout.
     */
    @Override
    public int getLayoutId() {
        return 2131493171;
    }

    @Override
    public int getBigLayoutId() {
        return R.layout.notification_big_popview_layout;
    }

    @Override
    public PendingIntent getDeleteIntent() {
        return null;
    }
}
