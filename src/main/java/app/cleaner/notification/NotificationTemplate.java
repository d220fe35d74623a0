/*
 * Contract a notification type fulfills for NotificationSender: layouts and binding for two
 * RemoteViews, intents, icon, channel type and display flags.
 */
package app.cleaner.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public interface NotificationTemplate {
    /**
     * 设置Notification的ID
     */
    void setNotificationId(int id);

    /**
     * 显示简短通知栏内容
     */
    void bindSmallView(RemoteViews contentView);

    /**
     * 设置通知内容，病毒通知中为应用的PackageName
     */
    void setContent(Object extra);

    /**
     * 通知类型
     */
    int getType();

    /**
     * 获取布局资源ID
     */
    int getLayoutId();

    /**
     * 获取大布局资源ID
     */
    int getBigLayoutId();

    /**
     * 获取Context
     */
    Context getContext();

    /**
     * 返回小图标
     */
    int getSmallIcon();

    /**
     * 显示大布局
     */
    void bindBigView(RemoteViews contentView);

    /**
     * 通知被点击时的PendingIntent
     */
    PendingIntent getContentIntent();

    /**
     * 设置为true时，当通知被用户点击后自动取消
     */
    boolean isAutoCancel();

    /**
     * True makes the notification impossible to swipe away.
     */
    boolean isOngoing();

    /**
     * Whether the timestamp is shown.
     */
    boolean isShowWhen();

    /**
     * 为true时设置优先级和默认提醒
     */
    boolean isHighPriority();

    /**
     * May return null; the sender then sets no delete intent.
     */
    PendingIntent getDeleteIntent();

    /**
     * Read, together with getDefaults, only when isHighPriority returns true.
     */
    int getPriority();

    int getDefaults();
}
