package app.photo;

import app.core.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract for the photo list screen, bound to PhotoListView2.
 */
public interface PhotoListContract extends MvpPresenter<PhotoListView2> {
}
