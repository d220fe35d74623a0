/*
 * Records the current wall-clock time in milliseconds under key_appmanager_last_save_time in
 * AppConfigManager's preferences.
 */
package app.util2;

import app.settings.AppConfigManager;

public class AppManagerStats {

    public static void recordLastSaveTime() {
        AppConfigManager.getInstance().getPrefs().putLong("key_appmanager_last_save_time", System.currentTimeMillis());
    }


}
