/*
 * Presenter contract binding MvpPresenter to PrivacyDetailView, with no added methods.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PrivacyDetailPresenterContract extends MvpPresenter<PrivacyDetailView> {
}
