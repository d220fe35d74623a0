package app.photo;

import app.modules.common.mvp.core.ActivityBase;

/**
 * Presenter for the privacy album screen. It adds no behavior beyond ActivityBase.
 */
public class PrivacyAlbumPresenter extends ActivityBase<PrivacyAlbumView> implements PrivacyAlbumPresenterContract {
}
