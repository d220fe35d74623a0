/*
 * Presenter contract bound to GestureView; it adds nothing to MvpPresenter.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface GesturePresenterContract extends MvpPresenter<GestureView> {
}
