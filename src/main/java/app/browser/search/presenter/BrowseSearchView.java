/*
 * Callbacks the browse search presenter uses to update its screen.
 */
package app.browser.search.presenter;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface BrowseSearchView extends ActivityListener {

    void showProgress(int iconRes);

    void hideKeyboard();

    void showHistory();

    void showSearchPage();
}
