/*
 * Reloads the app list through the activity's presenter, which must be an AppLockPresenter for the
 * cast to succeed.
 */
package app.lock.listener;

import app.lock.mvp.AppLockPresenter;
import com.module.applockmodule.ui.main.AppLockMainActivity;

public class RefreshRunnable implements Runnable {

    public final AppLockMainActivity activity;

    public RefreshRunnable(AppLockMainActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        ((AppLockPresenter) AppLockMainActivity.getPresenter(activity)).loadApps(activity);
    }
}
