package app.browser.search.presenter;

import app.common.base.mvp.core.contract.ActivityListener;

/**
 * Screen callbacks driven by the search presenter. showProgress receives an icon resource.
 */
public interface BrowseSearchView extends ActivityListener {

    void showProgress(int iconRes);

    void hideKeyboard();

    void showHistory();

    void showSearchPage();
}
