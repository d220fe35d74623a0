package app.notify2;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Everything Notifier needs to build one notification. getType() serves both as the notification
 * id and, as a string, as the channel id, so it must be unique per kind of notification.
 */
public interface NotifyContent {

    /**
     * 通知栏
     *  确保此ID 与 通知栏 之间的一致性
     */
    int getType();

    /**
     * 绑定特定数据
     *
     * @param object 数据
     */
    void setData(Object object);

    /**
     * 设置 view 内容
     */
    void bindContent(RemoteViews remoteViews);

    int getLayoutId();

    /**
     * 是否自动点击通知栏 取消通知消息
     */
    boolean isAutoCancel();

    PendingIntent getContentIntent();

    /**
     * 通知栏是否显示时间(用于 setShowWhen)
     */
    boolean isClearable();

    /**
     * 是否应用优先级与特性值
     */
    boolean isShowWhen();

    /**
     * 通知栏左上角图标
     */
    int getSmallIcon();

    /**
     * 优先级
     */
    int getPriority();

    /**
     * Notifier calls this with the notification id right before building.
     */
    void setPriority(int priority);

    /**
     * 特性值
     */
    int getDefaults();

    boolean isOngoing();

    PendingIntent getDeleteIntent();

    Context getContext();
}
