package app.lock.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

/**
 * Presenter contract bound to LockedPhotoView; it adds nothing to MvpPresenter.
 */
public interface LockedPhotoPresenterContract extends MvpPresenter<LockedPhotoView> {
}
