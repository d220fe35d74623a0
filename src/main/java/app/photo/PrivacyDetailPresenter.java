/*
 * Presenter for the privacy detail screen that declares no members beyond ActivityBase.
 */
package app.photo;

import app.framework.common.mvp.base.ActivityBase;

public class PrivacyDetailPresenter extends ActivityBase<PrivacyDetailView> implements PrivacyDetailPresenterContract {
}
