/*
 * Key handler for the SSL error dialog that treats releasing Back exactly like the cancel button:
 * the same state resets, the same handler.cancel() and the same address refresh.
 */
package app.browser.search.click;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.browser.search.presenter.BrowseSearchPresenterImpl;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class SslCancelKeyListener implements DialogInterface.OnKeyListener {

    public final BrowseSearchFragment fragment;
    public final SslErrorHandler handler;
    public final WebView webView;

    public SslCancelKeyListener(BrowseSearchFragment fragment, SslErrorHandler handler, WebView webView) {
        this.fragment = fragment;
        this.handler = handler;
        this.webView = webView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting on ACTION_UP only means one Back press runs this once; the ACTION_DOWN of the
        // same press, and every other key, falls through to false.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            dialog.dismiss();
            BrowseSearchFragment.setSslErrorShown(fragment, false);
            BrowseSearchFragment.setSecurityState(fragment, 1);
            ((BrowseSearchPresenterImpl) BrowseSearchFragment.getIconPresenter(fragment)).setLoading(true);
            ((BrowseSearchPresenterImpl) BrowseSearchFragment.getRefreshPresenter(fragment)).stopSearching();
            BrowseSearchFragment.setTitleSuppressed(fragment, true);
            // Cancelling here rather than leaving the handler pending keeps the one required
            // cancel-or-proceed call on this path too.
            handler.cancel();
            BrowseSearchFragment.setPageUrl(fragment, webView.getUrl());
            BrowseSearchFragment.refreshUrlText(fragment);
            // Returning true consumes the key so the dialog's own Back handling does not also run
            // on top of this cleanup.
            return true;
        }
        return false;
    }

}
