package app.browser.webview.mvp;

import app.common.base.mvp.core.contract.MvpPresenter;

/**
 * Presenter contract for the web view history screen, adding nothing to MvpPresenter.
 */
public interface WebViewHistoryPresenter extends MvpPresenter<WebViewHistoryView> {

}
