/*
 * Presenter contract for the browse search screen, typed to BrowseSearchView.
 */
package app.browser.search.presenter;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface BrowseSearchPresenter extends MvpPresenter<BrowseSearchView> {
}
