/*
 * Presenter contract for the privacy album, bound to a PrivacyAlbumView2 view.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PrivacyAlbumContract extends MvpPresenter<PrivacyAlbumView2> {
}
