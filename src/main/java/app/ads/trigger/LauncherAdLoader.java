/*
 * Each call writes the prompt's own time for types 5 to 9, then the launcher-prompt time and
 * today's day for every type, and only after that starts DialogLauncherActivity with the same
 * type. A type with no case of its own, 16 included, writes just the shared two.
 */
package app.ads.trigger;

import android.content.Context;

import com.free.security.cleaner.antivirus.background.dialog.DialogLauncherActivity;

import app.settings.AppConfigManager;

/**
 * Shows CleanScheduler's prompt over the launcher: 5 game, 6 Bluetooth, 7 virus scan, 8 clean,
 * 9 CPU temperature, 16 daily. The times the scheduler's checks wait on are written here: the
 * prompt's own, the last launcher prompt (2 hours apart) and today's (the daily one comes only on
 * a day with no other).
 */
public class LauncherAdLoader {

    public static void showLauncherAd(Context context, int type) {
        AppConfigManager config = AppConfigManager.getInstance();
        switch (type) {
            case 5:
                config.markGameAdShown();
                break;
            case 6:
                config.markBluetoothAdShown();
                break;
            case 7:
                config.markVirusAdShown();
                break;
            case 8:
                config.markCleanAdShown();
                break;
            case 9:
                config.markTempAdShown();
                break;
            default:
                break;
        }
        // This runs after the switch for every type, so the gap between launcher prompts counts
        // from whichever type was shown last.
        config.markLauncherAdShown();
        config.recordDialogAdDay();
        DialogLauncherActivity.start(context, type);
    }
}
