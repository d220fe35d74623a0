/*
 * Shows a cleaning notification at fixed hours and marks each day once one is sent. On each
 * time-tick callback it checks whether the two-digit hour is 09, 20 or 21. If today's date key is
 * not yet marked in preferences, it starts a scan whose CleanSizeCallback may call
 * sendNotification, which marks the date and shows a CleanNotification. If the scan sends nothing,
 * later ticks in those hours scan again.
 */
package app.cleaner.notification;

import android.content.Context;

import app.clean.service.listener.CleanTask;
import app.logging.AdsLogger;
import app.receiver.TimeTickReceiverManager;
import app.settings.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationScheduler implements TimeTickReceiverManager.TickListener {

    public final String tag = NotificationScheduler.class.getSimpleName();
    public final List<String> sendHourList;
    /**
     * Locale.US with "HH" gives zero-padded hours such as "09", which match sendHours.
     */
    public SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.US);
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public String[] sendHours = {"09", "20", "21"};
    public Context context;
    public TimeTickReceiverManager helper;
    public CleanTask sender;
    public String sentDate;
    public static long lastSizeMb;

    /**
     * Registers itself for ticks right away; call release to stop them.
     */
    public NotificationScheduler(Context context) {
        this.context = context;
        helper = new TimeTickReceiverManager(this.context);
        helper.register(this);
        sendHourList = Arrays.asList(this.sendHours);
        this.sender = new CleanTask();
        AdsLogger.log(tag, hourFormat.format(new Date()));
    }

    public Context getContext() {
        return context;
    }

    public void release() {
        if (null != helper) {
            helper.unregister();
        }
    }

    @Override
    public void onTick() {
        String hour = this.hourFormat.format(new Date());
        AdsLogger.log("notification", "send");
        if (this.sendHourList.contains(hour)) {
            // Stored for postNotification, which writes this key, so it must be set before any
            // send.
            this.sentDate = this.dateFormat.format(new Date());
            if (!AppConfigManager.getInstance().getPrefs().getBoolean(this.sentDate, false)) {
                AdsLogger.log("notification", "key---" + this.sentDate);
                this.sender.startScan(new ArrayList<String>(), new CleanSizeCallback(this));
            }
        }
    }

    public void sendNotification(NotificationMessage message) {
        this.postNotification(message);
    }

    public final void postNotification(NotificationMessage message) {
        AdsLogger.log("notification", "send--->");
        // Marks today so later ticks skip. message.type is ignored and the clean template is
        // always used.
        AppConfigManager.getInstance().getPrefs().putBoolean(this.sentDate, true);
        NotificationSender notification = NotificationFactory.create(100003);
        notification.setContent(message.getText());
        notification.show();
    }
}
