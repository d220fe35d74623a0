package app.photo;

import app.core.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract bound to PrivacyAlbumView, not PrivacyAlbumView2.
 */
public interface PrivacyAlbumPresenterContract extends MvpPresenter<PrivacyAlbumView> {
}
