/*
 * All three lookups go through PackageManager, and getLauncherAuthority builds on getPackageName.
 * A package that is not found gives an empty result, never an exception.
 */
package app.browser.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/**
 * Looks up the home-screen launcher, for ShortcutHelper's query of the launcher's favorites.
 */
public class BrowserUtil {

    /**
     * The package of the default home-screen launcher, or "" when there is none.
     */
    public static String getPackageName(Context context) {
        // MATCH_DEFAULT_ONLY resolves only among activities that accept CATEGORY_DEFAULT, as an
        // implicit start would.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
    }

    /**
     * The authority of the launcher's settings provider (the one read under its READ_SETTINGS
     * permission), or null when the launcher has none.
     */
    public static String getLauncherAuthority(Context context) {
        try {
            // When no launcher is found, the empty package name throws NameNotFoundException,
            // which is caught below and gives null.
            PackageInfo info = context.getPackageManager().getPackageInfo(getPackageName(context), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    // The first provider whose read permission ends in that suffix wins; providers
                    // with no read permission are skipped.
                    if (provider.readPermission != null && provider.readPermission.endsWith(".permission.READ_SETTINGS")) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * The string meta-data this app declares under key, or null.
     */
    public static String getMetaDataValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // No meta-data at all gives null, and so does a value under key that is not a string.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
