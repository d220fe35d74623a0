/*
 * Background job behind AppLockPresenter.loadApps. It takes all stored lock entries and drops any
 * whose package the PackageManager cannot resolve or that has no icon. It attaches ApplicationInfo
 * to the rest and counts those marked locked. The count is saved under a SharedStore key before
 * the filtered list is posted to the main thread for showAppList.
 */
package app.lock.mvp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.Iterator;
import java.util.List;

import app.util.SharedStore;
import app.util.ThreadUtils;

public class LoadAppsTask implements Runnable {
    
    public final AppLockPresenter presenter;


    @Override
    public void run() {
        // Only surviving entries are counted. Example: 5 entries, 3 locked, one locked package
        // uninstalled, stores 2.
        int lockedCount = 0;
        List<CommLockInfo> list = AppLockPresenter.getLockInfoStore(presenter).getAllLockInfos();
        // An explicit iterator allows removal while walking, so the list from getAllLockInfos is
        // filtered in place and must support remove.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CommLockInfo comm = (CommLockInfo) it.next();
            try {
                ApplicationInfo appInfo = AppLockPresenter.getPackageManager(presenter).getApplicationInfo(comm.getPackageName(), 8192);
                if (appInfo == null || AppLockPresenter.getPackageManager(presenter).getApplicationIcon(appInfo) == null) {
                    it.remove();
                } else {
                    comm.setAppInfo(appInfo);
                    if (comm.isLocked()) {
                        lockedCount++;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A package that cannot be found is handled like a missing icon: the entry is
                // dropped and the loop continues.
                it.remove();
            }
        }
        // Written before the UI post, so the count is saved even when no view is attached.
        SharedStore.getInstance(AppLockPresenter.getContext(presenter)).putInt("lock_faviter_num", lockedCount);
        // The view is read when the lambda runs, not when it is posted.
        ThreadUtils.runOnMainThread( () -> {
            if (AppLockPresenter.getListView(presenter) != null) {
                ((AppLockView) AppLockPresenter.getViewForDisplay(presenter)).showAppList(list);
            }
        });
    }

    public LoadAppsTask(AppLockPresenter appLockPresenter) {
        this.presenter = appLockPresenter;
    }
}
