/*
 * Presenter contract bound to LockView; it adds nothing to MvpPresenter.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface LockPresenterContract extends MvpPresenter<LockView> {
}
