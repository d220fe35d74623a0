/*
 * Click handler that flips a presenter's search-history setting and then posts a ValueHolder on
 * the event bus so subscribers learn the new state.
 */
package app.browser.search.click;

import android.view.View;

import app.browser.search.presenter.BrowseSearchPresenterImpl;
import app.builder.ValueHolder;
import app.util.EventBusUtils;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class NightModeClickListener implements View.OnClickListener {

    public final BrowseSearchFragment fragment;

    public NightModeClickListener(BrowseSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The written value is the negation of isSecure() read before the write; the posted value is
     * chosen from isSecure() read afterwards, so it reflects whatever state
     * setSearchHistoryEnabled left.
     */
    @Override
    public void onClick(View v) {
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getScanPresenter(fragment)).setSearchHistoryEnabled(
                !((BrowseSearchPresenterImpl) BrowseSearchFragment.getHistoryPresenter(fragment)).isSecure());
        // Broadcast the new state: 6 when enabled, 7 when disabled.
        if (((BrowseSearchPresenterImpl) BrowseSearchFragment.getBackPresenter(fragment)).isSecure()) {
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.setValue(6);
            EventBusUtils.post(valueHolder);
        } else {
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.setValue(7);
            EventBusUtils.post(valueHolder);
        }
    }

}
