package app.photo;

import app.modules.common.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract for the privacy category screen. It declares nothing extra.
 */
public interface PrivacyCategoryPresenterContract extends MvpPresenter<PrivacyCategoryView> {
}
