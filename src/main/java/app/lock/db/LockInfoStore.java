/*
 * Keeps per-app lock records (CommLockInfo) and favourite markers (FaviterInfo) in a LitePal
 * database and answers lock questions by package name. scanInstalledApps turns ResolveInfo results
 * into records and saves them, starting favourites as locked. lockApp and unlockApp then rewrite
 * the isLocked column, which the query methods read back. getAllLockInfos returns rows sorted by
 * AppLockComparator. Most methods catch every exception, print it, and fall back to false, an
 * empty list or no change.
 */
package app.lock.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.util.SharedStore;
import app.lock.util.AppLists;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.mvp.bean.FaviterInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class LockInfoStore {
    /**
     * Created lazily by getInstance and shared afterwards.
     */
    public static LockInfoStore instance;
    public Comparator comparator = new AppLockComparator(this);
    public Context context;

    public PackageManager packageManager;

    /**
     * Keeps the application context rather than the argument, so the long-lived singleton holds no
     * reference to a shorter-lived context.
     */
    public LockInfoStore(Context context) {
        this.context = context.getApplicationContext();
        this.packageManager = context.getPackageManager();
    }


    /**
     * Not synchronized, and only the context of the first call is used; contexts passed later are
     * ignored.
     */
    public static LockInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new LockInfoStore(context);
        }
        return instance;
    }

    /**
     * Deletes every row matching each package name. An exception part way through stops the loop,
     * and rows already deleted stay deleted.
     */
    public synchronized void deleteLockInfos(List<CommLockInfo> infos) {
        try {
            for (CommLockInfo info : infos) {
                DataSupport.deleteAll(CommLockInfo.class, "packageName = ?", info.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one unlocked-by-default record per ResolveInfo, drops duplicate packages and saves
     * what remains in one batch.
     */
    public synchronized void scanInstalledApps(List<ResolveInfo> resolveInfos) throws PackageManager.NameNotFoundException {
        try {
            List<CommLockInfo> infos = new ArrayList<>();
            for (ResolveInfo info : resolveInfos) {
                boolean isFavoriteApp = LockInfoStore.this.isFavoriteApp(info.activityInfo.packageName);
                CommLockInfo commLockInfo = new CommLockInfo(info.activityInfo.packageName, false, isFavoriteApp);
                // A package that cannot be found throws here; the catch below then abandons the
                // whole scan, and nothing is saved.
                ApplicationInfo appInfo = this.packageManager.getApplicationInfo(commLockInfo.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
                String appName = this.packageManager.getApplicationLabel(appInfo).toString();
                // The app's own package is left out, so it never appears among the lockable apps.
                if (!commLockInfo.getPackageName().equals(this.context.getPackageName())) {
                    // Favourites start locked and all other apps start unlocked, and the separate
                    // unlock flag is always cleared.
                    if (isFavoriteApp) {
                        commLockInfo.setLocked(true);
                    } else {
                        commLockInfo.setLocked(false);
                    }
                    commLockInfo.setAppName(appName);
                    commLockInfo.setSetUnLock(false);
                    infos.add(commLockInfo);
                }
            }
            List<CommLockInfo> uniqueInfos = removeDuplicates(infos);
            DataSupport.saveAll(uniqueInfos);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True if any stored row for the package has its unlock flag set; no rows or a query error
     * give false.
     */
    public boolean isPackageUnlocked(String packageName) {
        try {
            List<CommLockInfo> lockInfos = DataSupport.where("packageName = ?", packageName).find(CommLockInfo.class);
            for (CommLockInfo lockInfo : lockInfos) {
                if (lockInfo.isSetUnLock()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void lockApp(String packageName) {
        setLockState(packageName, true);
    }

    /**
     * Matches the name as a substring of appName, so "ca" finds "Camera" and "Calculator"; SQL
     * LIKE wildcards in the input are honoured too.
     */
    public List<CommLockInfo> searchLockInfos(String name) {
        try {
            return DataSupport.where("appName like ?", "%" + name + "%").find(CommLockInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public void unlockApp(String packageName) {
        setLockState(packageName, false);
    }


    public synchronized List<CommLockInfo> getAllLockInfos() {
        try {
            List<CommLockInfo> commLockInfos = DataSupport.findAll(CommLockInfo.class);
            Collections.sort(commLockInfos, comparator);
            return commLockInfos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * True if any row for the package has isLocked set; a package with no rows counts as unlocked.
     */
    public boolean isPackageLocked(String packageName) {
        try {
            List<CommLockInfo> infos = DataSupport.where("packageName = ?", packageName).find(CommLockInfo.class);
            for (CommLockInfo info : infos) {
                if (info.isLocked()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isFavoriteApp(String packageName) {
        try {
            // A package is a favourite when at least one FaviterInfo row has its name.
            return DataSupport.where("packageName = ?", packageName).find(FaviterInfo.class).size() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Updates every row with that package name; if no row exists, nothing changes and no row is
     * created.
     */
    public void setLockState(String packageName, boolean isLocked) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isLocked", isLocked);
            DataSupport.updateAll(CommLockInfo.class, contentValues, "packageName = ?", packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the first record seen for each package name. Example: [a1, b, a2] yields a1 and b. The
     * output follows HashMap iteration order, not input order.
     */
    public static List<CommLockInfo> removeDuplicates(List<CommLockInfo> list) {
        HashMap<String, CommLockInfo> map = new HashMap();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            CommLockInfo model = (CommLockInfo) iterator.next();
            if (!map.containsKey(model.getPackageName())) {
                map.put(model.getPackageName(), model);
            }
        }

        list = new ArrayList();
        iterator = (map.entrySet()).iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, CommLockInfo> entry = (Map.Entry) iterator.next();
            list.add(entry.getValue());
        }

        return list;
    }

    public boolean isLockRequired(String packageName) {
        // True only when the package is on the sensitive-apps list, its SharedStore boolean (keyed
        // by package name) is false or unset, and it is not already locked.
        return AppLists.instance.getSensitiveApps().contains(packageName) && !SharedStore.getInstance(context).getBoolean(packageName, false) && !isPackageLocked(packageName);
    }

}
