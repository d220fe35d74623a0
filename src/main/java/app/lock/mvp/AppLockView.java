/*
 * Callbacks that the app-lock tasks invoke on the main thread with already-filtered CommLockInfo
 * lists: one for the full list and one for search results.
 */
package app.lock.mvp;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.List;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface AppLockView extends ActivityListener {

    void showAppList(List<CommLockInfo> lockinfos);

    void showSearchResult(List<CommLockInfo> lockinfos);
}
