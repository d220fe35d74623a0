package app.photo;

import app.modules.common.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract for the privacy detail screen. It declares nothing extra.
 */
public interface PrivacyDetailPresenterContract extends MvpPresenter<PrivacyDetailView> {
}
