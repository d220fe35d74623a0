/*
 * Presenter contract that binds MvpPresenter to PhotoListView and declares no methods of its own.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PhotoListPresenterContract extends MvpPresenter<PhotoListView> {
}
