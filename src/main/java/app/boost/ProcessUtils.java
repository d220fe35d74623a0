/*
 * Helpers used while building boost items. They look up app labels through a cache, fall back to a
 * default icon, test for a launch intent, and turn running services into (pid, package) items.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.util.ResourceUtils;
import com.module.clean.R;
import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Utility methods for app labels and icons, launchability and running services.
 * App labels are cached by package name.
 */
public class ProcessUtils {

    /**
     * Caches labels keyed by package name for the life of the process. Entries are never removed.
     */
    public static final Hashtable<String, String> labelCache = new Hashtable<>();

    /**
     * The first lookup loads the label from the application info and stores it. Later lookups
     * return the stored text even if the label has since changed.
     */
    public static String getAppLabel(PackageManager pm, PackageInfo packageInfo) {
        if (labelCache.containsKey(packageInfo.packageName)) {
            return labelCache.get(packageInfo.packageName);
        }
        String name = packageInfo.applicationInfo.loadLabel(pm).toString();
        labelCache.put(packageInfo.packageName, name);
        return name;
    }

    /**
     * Returns the default icon when pm is null, the package name is empty, or the package is not
     * found.
     */
    public static Drawable getAppIcon(PackageManager pm, String packageName) {
        try {
            if (pm != null && !TextUtils.isEmpty(packageName)) {
                return pm.getApplicationIcon(packageName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ResourceUtils.getDrawable(R.mipmap.ic_android);
    }

    public static String getAppLabelForItem(Context context, BoostItem item) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(item.getPackageName(), 0);
            return getAppLabel(pm, pi);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True only when the name is non-empty and a launch intent exists. This decides between type 0
     * and type 2 in buildItems.
     */
    public static boolean hasLaunchIntent(PackageManager pm, String packageName) {
        return !TextUtils.isEmpty(packageName)
                && pm.getLaunchIntentForPackage(packageName) != null;
    }

    public static List<BoostItem> getRunningServices(ActivityManager am) {
        List<ActivityManager.RunningServiceInfo> services =
                am.getRunningServices(Integer.MAX_VALUE);
        List<BoostItem> result = new ArrayList<>();
        for (ActivityManager.RunningServiceInfo si : services) {
            BoostItem item = new BoostItem();
            // RunningServiceInfo.pid is zero when the service is not running in a process.
            item.setPid(si.pid);
            item.setPackageName(si.service.getPackageName());
            result.add(item);
        }
        return result;
    }
}
