package app.browser.webview.mvp;

import app.common.base.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract for the web view screen, adding nothing to MvpPresenter.
 */
public interface WebViewPresenter extends MvpPresenter<WebViewView> {

}
