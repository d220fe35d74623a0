/*
 * Dialog button handler for the SSL error prompt that rejects the certificate: it closes the
 * dialog, resets the fragment's SSL and loading state, cancels the pending load and refreshes the
 * address text from the web view.
 */
package app.browser.search.click;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class SslCancelClickListener implements DialogInterface.OnClickListener {

    public final BrowseSearchFragment fragment;
    public final SslErrorHandler handler;
    public final WebView webView;

    public SslCancelClickListener(BrowseSearchFragment fragment, SslErrorHandler handler, WebView webView) {
        this.fragment = fragment;
        this.handler = handler;
        this.webView = webView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BrowseSearchFragment.setSslErrorShown(fragment, false);
        // All state updates run before handler.cancel(), so the fragment is already out of its
        // SSL-error state by the time the load is cancelled.
        BrowseSearchFragment.setSecurityState(fragment, 1);
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getCancelPresenter(fragment)).setLoading(true);
        ((BrowseSearchPresenterImpl) BrowseSearchFragment.getSettingsPresenter(fragment)).stopSearching();
        BrowseSearchFragment.setTitleSuppressed(fragment, true);
        // Each SslErrorHandler needs exactly one of cancel() or proceed(); this path uses
        // cancel(), so the page is not loaded.
        handler.cancel();
        // The URL is read after the cancel and then pushed to the address text by refreshUrlText.
        BrowseSearchFragment.setPageUrl(fragment, webView.getUrl());
        BrowseSearchFragment.refreshUrlText(fragment);
    }

}
