/*
 * Presenter contract for the web view history screen, typed to WebViewHistoryView.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface WebViewHistoryPresenter extends MvpPresenter<WebViewHistoryView> {

}
