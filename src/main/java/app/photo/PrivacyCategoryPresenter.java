/*
 * Presenter for the privacy category screen that declares no members beyond ActivityBase.
 */
package app.photo;

import app.framework.common.mvp.base.ActivityBase;

public class PrivacyCategoryPresenter extends ActivityBase<PrivacyCategoryView> implements PrivacyCategoryPresenterContract {
}
