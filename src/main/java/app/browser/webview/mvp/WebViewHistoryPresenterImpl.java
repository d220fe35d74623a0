/*
 * Presenter for the web view history list. onStart reads the model's search engines and gives them
 * to the view; deleteHistory passes a URL to the model's setSearchEngineUrl.
 */
package app.browser.webview.mvp;

import app.framework.common.mvp.base.ActivityBase;
import browser.search.BrowserSearchSource;

import io.reactivex.disposables.CompositeDisposable;

public class WebViewHistoryPresenterImpl extends ActivityBase<WebViewHistoryView> implements WebViewHistoryPresenter {

    public BrowserSearchSource model;
    public CompositeDisposable disposables;

    public WebViewHistoryPresenterImpl(BrowserSearchSource model, WebViewHistoryView view) {
        this.model = model;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    public void deleteHistory(String url) {
        model.setSearchEngineUrl(url);
    }

    public final void loadHistory() {
        // The view is not null-checked, so it must stay set while onStart runs.
        this.view.showHistoryList(model.getSearchEngines());
    }

    public void onStart() {
        loadHistory();
    }

    public void onStop() {

    }



}
