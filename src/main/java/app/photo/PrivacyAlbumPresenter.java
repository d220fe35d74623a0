/*
 * Presenter for the privacy album screen that declares no members beyond ActivityBase.
 */
package app.photo;

import app.framework.common.mvp.base.ActivityBase;

public class PrivacyAlbumPresenter extends ActivityBase<PrivacyAlbumView> implements PrivacyAlbumPresenterContract {
}
