/*
 * Presenter for the app-lock list. attachView stores the Context and caches the PackageManager and
 * LockInfoStore taken from it. loadApps and searchApps then hand LoadAppsTask and SearchAppsTask
 * to a background thread. Those tasks read the cached fields and the attached view through the
 * static accessors, so attachView must run before either call.
 */
package app.lock.mvp;

import android.content.Context;
import android.content.pm.PackageManager;

import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import app.util.ThreadUtils;
import app.lock.db.LockInfoStore;

public class AppLockPresenter extends ActivityBase<AppLockView>
        implements AppLockPresenterContract {

    public PackageManager packageManager;

    public LockInfoStore lockInfoStore;

    // Accessors used by the background tasks
    public static LockInfoStore getLockInfoStore(AppLockPresenter presenter) {
        return presenter.lockInfoStore;
    }

    public static PackageManager getPackageManager(AppLockPresenter presenter) {
        return presenter.packageManager;
    }

    public static Context getContext(AppLockPresenter presenter) {
        return presenter.context;
    }

    /**
     * getListView, getViewForDisplay, getViewForSearch and getViewForResult each return the same
     * view field; the tasks null-check one of them and cast another to AppLockView.
     */
    public static ActivityListener getListView(AppLockPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewForDisplay(AppLockPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewForSearch(AppLockPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewForResult(AppLockPresenter presenter) {
        return presenter.view;
    }

    /**
     * Both helpers are derived from the Context passed here, so the background tasks depend on
     * this call having completed first.
     */
    @Override
    public void attachView(Context c, AppLockView v) {
        super.attachView(c, v);
        context = c;
        packageManager = context.getPackageManager();
        lockInfoStore = LockInfoStore.getInstance(context);
    }

    /**
     * Returns at once; the filtered list reaches the view later through showAppList on the main
     * thread.
     */
    public void loadApps(Context context) {
      ThreadUtils.runInBackground(new   LoadAppsTask(this));
    }

    /**
     * Same pattern as loadApps, but the results arrive through ShowResultTask and
     * showSearchResult.
     */
    public void searchApps(String keyword) {
        ThreadUtils.runInBackground(new SearchAppsTask(this, keyword));
    }
}
