/*
 * Click handler that enables the fragment's search presenter; it never disables it, so repeated
 * taps leave it enabled.
 */
package app.browser.search.click;

import android.view.View;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class ShowSearchClickListener implements View.OnClickListener {

    public final BrowseSearchFragment fragment;

    public ShowSearchClickListener(BrowseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getSearchPresenter(fragment)).setEnabled(true);
    }

}
