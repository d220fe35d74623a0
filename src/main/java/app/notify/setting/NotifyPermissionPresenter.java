/*
 * Presenter contract for the notification permission screen, bound to NotifyPermissionView.
 */
package app.notify.setting;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface NotifyPermissionPresenter extends MvpPresenter<NotifyPermissionView> {
}
