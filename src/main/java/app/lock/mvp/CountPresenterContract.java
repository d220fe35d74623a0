/*
 * Presenter contract bound to CountView; it adds nothing to MvpPresenter.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface CountPresenterContract extends MvpPresenter<CountView> {
}
