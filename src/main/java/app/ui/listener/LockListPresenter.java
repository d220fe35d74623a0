/*
 * Filters every entry in the lock store down to those marked locked, then sends the list and its
 * size to the attached view.
 */
package app.ui.listener;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

import app.framework.common.mvp.base.ActivityBase;
import app.lock.db.LockInfoStore;

/**
 * Reads the app lock's store and hands the home page the locked apps and their number.
 */
public class LockListPresenter extends ActivityBase<LockListView> {

    public void updateLockState() {
        List<CommLockInfo> lockedApps = new ArrayList<>();
        // The whole store is read on each call; entries that are not locked are skipped.
        for (CommLockInfo info : LockInfoStore.getInstance(context).getAllLockInfos()) {
            if (info.isLocked()) {
                lockedApps.add(info);
            }
        }
        // Without an attached view the store is still read, but nothing is shown.
        if (view != null) {
            view.showLockedApps(lockedApps);
            view.setLockedCount(lockedApps.size());
        }
    }
}
