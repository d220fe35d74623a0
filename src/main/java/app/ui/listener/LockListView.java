/*
 * Implemented by the home page; LockListPresenter calls showLockedApps and then setLockedCount
 * with the size of that same list.
 */
package app.ui.listener;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.List;

import app.framework.common.mvp.base.contract.ActivityListener;

/**
 * A home page that shows the apps the app lock guards: the locked apps and their number.
 */
public interface LockListView extends ActivityListener {
    void setLockStatus(int status);

    void showLockedApps(List<CommLockInfo> lockInfos);

    void setLockedCount(int count);
}
