package app.photo;

import app.modules.common.mvp.core.ActivityBase;

/**
 * Presenter for the privacy category screen. It adds no behavior beyond ActivityBase.
 */
public class PrivacyCategoryPresenter extends ActivityBase<PrivacyCategoryView> implements PrivacyCategoryPresenterContract {
}
