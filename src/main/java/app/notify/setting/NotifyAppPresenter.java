/*
 * Presenter contract for the notification app settings screen, bound to NotifyAppView.
 */
package app.notify.setting;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface NotifyAppPresenter extends MvpPresenter<NotifyAppView> {
}
