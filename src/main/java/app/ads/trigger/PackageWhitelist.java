/*
 * Every call scans all installed apps and returns a new list of package names in the package
 * manager's order; nothing is cached.
 */
package app.ads.trigger;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.briveto.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The games on the phone, which CleanScheduler's game prompt is about: the installed apps that
 * declare themselves games.
 */
public class PackageWhitelist {

    public static Collection<String> getWhitelist() {
        List<String> games = new ArrayList<>();
        for (ApplicationInfo info : BaseApplication.getAppContext().getPackageManager().getInstalledApplications(0)) {
            // && binds tighter than ||, so the SDK check guards only the category test: before
            // Android 8.0 only the older game flag counts.
            if ((info.flags & ApplicationInfo.FLAG_IS_GAME) != 0
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && info.category == ApplicationInfo.CATEGORY_GAME) {
                games.add(info.packageName);
            }
        }
        return games;
    }
}
