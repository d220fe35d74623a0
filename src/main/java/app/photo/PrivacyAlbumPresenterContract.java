/*
 * Presenter contract for the privacy album, bound to a PrivacyAlbumView view.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PrivacyAlbumPresenterContract extends MvpPresenter<PrivacyAlbumView> {
}
