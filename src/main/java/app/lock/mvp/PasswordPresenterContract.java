/*
 * Presenter contract bound to PasswordView; it adds nothing to MvpPresenter.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PasswordPresenterContract extends MvpPresenter<PasswordView> {

}
