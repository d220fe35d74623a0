/*
 * Presenter for the browse search screen that forwards flags, bookmarks and click times to
 * BrowserSearchRepository and pushes changes to BrowseSearchView. The view may be null, so every
 * view call is guarded. The searching flag makes startSearching and stopSearching reach the view
 * only on a real state change. Bookmark additions run asynchronously, and their subscriptions sit
 * in disposables until clearDisposables cancels them.
 */
package app.browser.search.presenter;

import androidx.core.util.Preconditions;

import app.framework.common.mvp.base.ActivityBase;
import browser.search.BrowserSearchRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BrowseSearchPresenterImpl extends ActivityBase<BrowseSearchView> implements BrowseSearchPresenter {

    public CompositeDisposable disposables;
    public boolean searching;
    public BrowserSearchRepository model;

    public BrowseSearchPresenterImpl(BrowserSearchRepository model, BrowseSearchView activity) {
        this.view = activity;
        // Fails at construction with a NullPointerException if no repository is given, so later
        // calls never see a null model.
        this.model = Preconditions.checkNotNull(model);
        disposables = new CompositeDisposable();
    }

    public void setEnabled(boolean enabled) {
        model.setShortcutClicked(enabled);
    }

    public void setSearchHistoryEnabled(boolean enabled) {
        model.setSearchBarShown(enabled);
    }

    public void setLoading(boolean loading) {
        // Sets the flag without any view callback, so a following startSearching after
        // setLoading(true) returns early and never shows the search page.
        this.searching = loading;
    }

    public final void notifyViewUpdate() {
        if (this.view != null) {
            this.view.showProgress(model.getSearchIconRes());
        }
    }

    public boolean isReady() {
        return model.isShortcutClicked();
    }

    public boolean isSearching() {
        return searching;
    }

    public boolean isSecure() {
        return model.isSearchBarShown();
    }

    public void startSearching() {
        // Repeated starts are no-ops: start, start shows the search page once.
        if (searching) {
            return;
        }
        searching = true;
        if (this.view != null) {
            this.view.showSearchPage();
        }
    }

    public void stopSearching() {
        // Stopping when not searching does nothing, so the keyboard is hidden only on the
        // true-to-false change.
        if (!searching) {
            return;
        }
        searching = false;
        if (this.view != null) {
            this.view.hideKeyboard();
        }
    }


    public void clearSearch() {
        model.resetClickTime();
    }

    public void refreshView() {
        notifyViewUpdate();
    }

    public void clearDisposables() {
        // clear cancels every held subscription but leaves the container usable for later search
        // calls; a cancelled add no longer triggers showHistory.
        disposables.clear();
    }

    /**
     * Adds a bookmark through the repository. The work runs on Schedulers.io(), and showHistory is
     * called on the main thread. The subscription is held in disposables.
     */
    public void search(String searchText, String way, boolean isHttps) {
        disposables.add(model.addBookmark(searchText, way, isHttps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (this.view != null) {
                        this.view.showHistory();
                    }
                }));
    }

    public void saveSearchWord(String url) {
        // Removes the given URL from the repository's bookmarks.
        model.removeBookmark(url);
    }

    public boolean isBookmarked(String url) {
        return model.hasBookmark(url);
    }

    public Long getHistoryTime() {
        return model.getLastClickTime();
    }

    public String buildUrl(boolean aBoolean, String text) {
        // The repository's home URL, the flag and the text are all handed to normalizeUrl, which
        // builds the result.
        String input = model.getSearchHomeUrl();
        return model.normalizeUrl(aBoolean, input, text);
    }
}
