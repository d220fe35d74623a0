/*
 * Presenter that passes URLs straight to its view for loading; its start and stop hooks do
 * nothing.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.ActivityBase;

public class WebViewPresenterImpl extends ActivityBase<WebViewView> implements WebViewPresenter {

    public WebViewPresenterImpl(WebViewView view) {
        this.view = view;
    }

    public void loadUrl(String url) {
        this.view.loadUrl(url);
    }

    public void onStart() {
    }

    public void onStop() {

    }
}
