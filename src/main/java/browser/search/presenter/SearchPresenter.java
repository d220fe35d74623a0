/*
 * Presenter contract for the search panel, typed to SearchView.
 */
package browser.search.presenter;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface SearchPresenter extends MvpPresenter<SearchView> {


}
