package browser.search.presenter;

import app.mvp.presenter.MvpPresenter;

/**
 * Presenter contract for the search panel; it adds nothing to the base presenter.
 */
public interface SearchPresenter extends MvpPresenter<SearchView> {


}
