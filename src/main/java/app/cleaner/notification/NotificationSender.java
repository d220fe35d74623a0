/*
 * Turns a NotificationTemplate into a posted notification. show uses the template type three ways:
 * as the notification id, as the channel id and, through setNotificationId, as the PendingIntent
 * request code, so a new notification of the same type replaces the previous one.
 * buildNotification asks the template for both RemoteViews and every flag. setContent must be
 * called before show, since the bind methods read the content.
 */
package app.cleaner.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.briveto.base.BaseApplication;

public class NotificationSender {
    public NotificationTemplate template;
    public NotificationManagerCompat notificationManager;

    public NotificationSender(NotificationTemplate template) {
        this.template = template;
        notificationManager = NotificationManagerCompat.from(this.template.getContext());
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public void showWithId(int id) {
        // Nothing is posted while the app context reports landscape orientation.
        if (Configuration.ORIENTATION_LANDSCAPE == getOrientation(BaseApplication.getAppContext())) {
            return;
        }
        // Channels are required from Android O. Creating one again with the same id does not
        // duplicate it, and its id matches the one passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(String.valueOf(template.getType()).toString(), "Channel human readable title", importance);
            notificationManager.createNotificationChannel(channel);
        }
        // The id parameter only chooses the posted id; the notification itself is built with the
        // template type.
        notificationManager.notify(id, buildNotification(template.getType()));
    }

    public final Notification buildNotification(int notificationId) {
        // Must run first, because the template's content intent uses this request code.
        template.setNotificationId(notificationId);
        RemoteViews smallView = new RemoteViews(template.getContext().getPackageName(), template.getLayoutId());
        template.bindSmallView(smallView);

        RemoteViews bigView = new RemoteViews(template.getContext().getPackageName(), template.getBigLayoutId());
        template.bindBigView(bigView);

        PendingIntent contentIntent = template.getContentIntent();
        PendingIntent deleteIntent = template.getDeleteIntent();

        Context context = template.getContext();
        boolean isOngoing = template.isOngoing();//通知是否为Ongoing状态，比如下载中,这里将决定是否可以划掉，如果为true，不能划掉。
        int smallIcon = template.getSmallIcon();
        boolean isAutoCancel = template.isAutoCancel();
        boolean isShowWhen = template.isShowWhen();
        boolean isHighPriority = template.isHighPriority();
        int priority = template.getPriority();
        int defaults = template.getDefaults();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(template.getType()).toString())
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setCustomBigContentView(bigView)
                .setCustomContentView(smallView)
                .setAutoCancel(isAutoCancel)
                .setOngoing(isOngoing)
                .setShowWhen(isShowWhen);
        // Priority and defaults apply only to high-priority templates; otherwise the builder keeps
        // its own defaults.
        if (isHighPriority) {
            builder.setPriority(priority)
                    .setDefaults(defaults);
        }
        // A null delete intent means no swipe callback is set.
        if (null != deleteIntent) {
            builder.setDeleteIntent(deleteIntent);
        }
        return builder.build();
    }

    public void show() {
        showWithId(template.getType());
    }

    public NotificationSender setContent(Object extra) {
        template.setContent(extra);
        return this;
    }
}
