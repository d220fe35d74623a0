/*
 * Checks usage-access support. One method tests whether any activity handles the usage-access
 * settings intent. The other tests whether the app-ops mode for reading usage stats is granted to
 * this app. Below Lollipop, availability is false while the granted check returns true.
 */
package app.lock.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class UsageAccessUtils {

    public static boolean isUsageAccessSettingsAvailable(Context context) {
        // Needs Lollipop or later and at least one activity matched with MATCH_DEFAULT_ONLY;
        // otherwise the result is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && context.getPackageManager().queryIntentActivities(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }


    public static boolean hasUsageAccessGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            // The mode is compared with 0. Any exception, such as the own package not being found,
            // yields false.
            return appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
