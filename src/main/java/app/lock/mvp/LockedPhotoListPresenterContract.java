package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

/**
 * Presenter contract bound to LockedPhotoListView; it adds nothing to MvpPresenter.
 */
public interface LockedPhotoListPresenterContract extends MvpPresenter<LockedPhotoListView> {
}
