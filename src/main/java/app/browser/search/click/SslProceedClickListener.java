/*
 * Dialog button handler that accepts the SSL error: it closes the dialog, resets the same fragment
 * and presenter state as the cancel paths, and lets the load continue.
 */
package app.browser.search.click;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class SslProceedClickListener implements DialogInterface.OnClickListener {

    public final BrowseSearchFragment fragment;
    public final SslErrorHandler handler;

    public SslProceedClickListener(BrowseSearchFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BrowseSearchFragment.setSslErrorShown(fragment, false);
        BrowseSearchFragment.setSecurityState(fragment, 1);
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getScanPresenter2(fragment)).setLoading(true);
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getCleanPresenter(fragment)).stopSearching();
        // proceed() runs last, after the state reset; unlike the cancel paths it leaves the title
        // and address text untouched.
        handler.proceed();
    }

}
