package app.photo;

import app.core.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract for the privacy album screen, bound to PrivacyAlbumView2.
 */
public interface PrivacyAlbumContract extends MvpPresenter<PrivacyAlbumView2> {
}
