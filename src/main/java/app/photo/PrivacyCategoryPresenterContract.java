/*
 * Presenter contract binding MvpPresenter to PrivacyCategoryView, with no added methods.
 */
package app.photo;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface PrivacyCategoryPresenterContract extends MvpPresenter<PrivacyCategoryView> {
}
