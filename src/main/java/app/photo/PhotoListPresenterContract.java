package app.photo;

import app.modules.common.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract for the photo list screen. It declares nothing extra.
 */
public interface PhotoListPresenterContract extends MvpPresenter<PhotoListView> {
}
