/*
 * Background job behind AppLockPresenter.searchApps. It asks the LockInfoStore for entries
 * matching the keyword and removes those whose package cannot be resolved or has no icon. It
 * attaches ApplicationInfo to the rest and posts ShowResultTask with the filtered list to the main
 * thread. Unlike LoadAppsTask, it saves no locked count.
 */
package app.lock.mvp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.Iterator;
import java.util.List;

import app.util.ThreadUtils;

public class SearchAppsTask implements Runnable {

    public final String keyword;

    public final AppLockPresenter presenter;

    @Override
    public void run() {
        List<CommLockInfo> resultList = AppLockPresenter.getLockInfoStore(this.presenter).searchLockInfos(keyword);
        // Filtering happens in place through the iterator, so the list from searchLockInfos must
        // support remove.
        Iterator iterator = resultList.iterator();
        while (iterator.hasNext()) {
            CommLockInfo comm = (CommLockInfo) iterator.next();
            try {
                ApplicationInfo applicationInfo = AppLockPresenter.getPackageManager(this.presenter).getApplicationInfo(comm.getPackageName(), 8192);
                if (applicationInfo == null || AppLockPresenter.getPackageManager(this.presenter).getApplicationIcon(applicationInfo) == null) {
                    iterator.remove();
                } else {
                    comm.setAppInfo(applicationInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // An unresolvable package is dropped rather than failing the whole search.
                iterator.remove();
            }
        }
        // Posting keeps the showSearchResult call on the main thread.
        ThreadUtils.runOnMainThread(new ShowResultTask(this, resultList));
    }

    public SearchAppsTask(AppLockPresenter presenter, String str) {
        this.presenter = presenter;
        this.keyword = str;
    }
}
