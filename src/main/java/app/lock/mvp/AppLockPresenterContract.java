/*
 * Presenter contract bound to AppLockView; it adds nothing to MvpPresenter.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface AppLockPresenterContract extends MvpPresenter<AppLockView> {



}
