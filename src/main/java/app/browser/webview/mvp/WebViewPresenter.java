/*
 * Presenter contract for the web view screen, typed to WebViewView.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface WebViewPresenter extends MvpPresenter<WebViewView> {

}
