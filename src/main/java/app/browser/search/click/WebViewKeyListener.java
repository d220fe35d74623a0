/*
 * Key listener that notifies the fragment's web view of every key event and never consumes it.
 */
package app.browser.search.click;

import android.view.KeyEvent;
import android.view.View;

import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class WebViewKeyListener implements View.OnKeyListener {

    public final BrowseSearchFragment fragment;

    public WebViewKeyListener(BrowseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The field is read on each key, so a null web view is skipped; returning false lets the
        // view's normal key handling continue.
        if (fragment.mBrowseWebView != null) {
            fragment.mBrowseWebView.onKeyInput();
        }
        return false;
    }

}
