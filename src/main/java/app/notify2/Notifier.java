/*
 * Turns a NotifyContent into a system notification and posts or cancels it. buildNotification
 * first stores its id on the content through setPriority. It then inflates the content's layout
 * into RemoteViews, lets the content bind them, and feeds icon, intents and flags into a
 * NotificationCompat builder whose channel id is the content type as a string. postNotification
 * posts nothing in landscape; on Android O and later it creates a channel with that same id before
 * each post, so the builder's channel exists. withData returns the Notifier, so create, withData
 * and show can be chained.
 */
package app.notify2;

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

import app.core.AppHolder;

/**
 * 通知管理类
 */
public class Notifier {

    public NotifyContent content;
    public NotificationManager systemManager;
    public NotificationManagerCompat compatManager;

    public Notifier(NotifyContent content) {
        this.content = content;
        systemManager = (NotificationManager) this.content.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        compatManager = NotificationManagerCompat.from(this.content.getContext());
    }

    public void show() {
        this.postNotification(content.getType());
    }

    public final Notification buildNotification(int id) {
        // Must run before getContentIntent, since TimeFormatter uses the stored value as its
        // PendingIntent request code: with id 900007, the request code is 900007.
        content.setPriority(id);
        RemoteViews remoteViews = new RemoteViews(content.getContext().getPackageName(), content.getLayoutId());
        content.bindContent(remoteViews);
        PendingIntent pendingIntent = content.getContentIntent();
        PendingIntent deleteIntent = content.getDeleteIntent();
        Context context = content.getContext();
        boolean ongoing = content.isOngoing();
        int icon = content.getSmallIcon();
        boolean autoCancel = content.isAutoCancel();
        boolean clearable = content.isClearable();
        boolean showWhen = content.isShowWhen();
        int priority = content.getPriority();
        int defaults = content.getDefaults();

        // Matches the channel id created in postNotification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(content.getType()));
        // The builder's null sound covers the pre-O path. showWhen follows isClearable, as the
        // NotifyContent contract describes, and BaseNotifyContent returns false, so the time is
        // hidden.
        builder.setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setContent(remoteViews)
                .setAutoCancel(autoCancel)
                .setOngoing(ongoing)
                .setSound(null)
                .setShowWhen(clearable);
        // When isShowWhen is false, priority and defaults are not set and the builder keeps its
        // own values.
        if(showWhen){
            builder.setPriority(priority)
                    .setDefaults(defaults);
        }
        if(null != deleteIntent){
            builder.setDeleteIntent(deleteIntent);
        }

        Notification notification = builder.build();
        return notification;
    }

    public void postNotification(int notificationId) {
        // Orientation is read from the application context, so a landscape configuration
        // suppresses every post, including an update for an id already shown.
        if (Configuration.ORIENTATION_LANDSCAPE == getOrientation(AppHolder.INSTANCE.getContext())) {
            return;
        }

        // If systemManager is null, nothing is posted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(null != systemManager){
                String channelId = String.valueOf(content.getType());
                String channelName = "Channel Id:" + content.getType();
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                // Creating a channel with an existing id updates it instead of adding another, so
                // repeating this on every post still leaves one channel per content type.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                // The channel itself has no sound, so on Android O and later the sound is off at
                // channel level as well as on the builder.
                channel.setSound(null, null);
                systemManager.createNotificationChannel(channel);
                systemManager.notify(notificationId,
                        buildNotification(content.getType()));
            }
        }else{
            compatManager.notify(notificationId, buildNotification(content.getType()));
        }
    }

    public static int getOrientation(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation;
    }

    /**
     * Uses the same manager choice as postNotification, so an id is cancelled through the manager
     * that posted it.
     */
    public void cancel(int id) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(null != systemManager){
                systemManager.cancel(id);
            }
        }else{
            compatManager.cancel(id);
        }
    }

    /**
     * Returns this, so the call can sit between NotifierFactory.create and show.
     */
    public Notifier withData(Object data) {
        content.setData(data);
        return this;
    }
}
