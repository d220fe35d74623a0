package app.cleaner.notification;

import com.free.security.cleaner.antivirus.R;
import com.module.clean.service.CleanService;

import app.logging.AdsLogger;
import app.settings.AppConfigManager;

/**
 * Chooses which clean notification to post from the scanned byte count.
 */
public class CleanSizeCallback implements CleanService.SizeListener {

    public final NotificationScheduler scheduler;

    public CleanSizeCallback(NotificationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onBytesCleaned(long bytes) {
        AdsLogger.log("notification", bytes + "");
        // The threshold is 200 MiB (209,715,200 bytes). Sizes are truncated: 1.5 GiB shows "1GB",
        // and exactly 1 GiB shows "1024MB" because the comparison is strict.
        if (bytes >= 200 * 1024 * 1024) {
            scheduler.sendNotification(new NotificationMessage(1,
                    scheduler.getContext().getString(R.string.notification_clean, bytes > 1024 * 1024 * 1024 ? bytes / (1024 * 1024 * 1024) + "GB" : bytes / (1024 * 1024) + "MB")));
            // Static, so the value is shared by every scheduler instance.
            NotificationScheduler.lastSizeMb = bytes / (1024 * 1024);
        } else if (AppConfigManager.getInstance().getLastCleanTime() < System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000) {
            scheduler.sendNotification(new NotificationMessage(2,
                    scheduler.getContext().getString(R.string.notification_phone, "2")));

        }
    }
}
