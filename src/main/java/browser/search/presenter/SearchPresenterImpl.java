/*
 * Reads search data from BrowserSearchSource and drives SearchView: loadAll fills the navigation
 * list, the panels, the tab icon and two visibility flags, then subscribes to the bookmarks
 * stream. That subscription sits in a CompositeDisposable that release() clears, so release()
 * belongs where the view goes away and subscribeData() can run again later to resume.
 */
package browser.search.presenter;

import app.framework.common.mvp.base.ActivityBase;
import app.search.model.HotWord;
import app.search.model.HotWordGroups;
import browser.search.BrowserSearchSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenterImpl extends ActivityBase<SearchView>
        implements SearchPresenter {

    /**
     * Holds the bookmarks subscription; clear() disposes what it holds but leaves the container
     * usable for later adds.
     */
    public CompositeDisposable disposables;
    public BrowserSearchSource model;

    public SearchPresenterImpl(BrowserSearchSource model, SearchView view) {
        super();
        this.model = model;
        this.view = view;
        this.disposables = new CompositeDisposable();
    }


    public String formatUrl(HotWord word) {
        // The model combines the engine URL with the word itself; this method only chains the two
        // model calls.
        return model.buildSearchUrl(model.getSearchEngineUrl(), word);
    }

    /**
     * With shortcuts present: focus and editMode show history; focus alone shows hot sites with
     * history and clear visible; no focus shows bookmarks with all three visible. With no
     * shortcuts, resolvePanel hides parts instead.
     */
    public void refreshPanel(boolean focus, boolean editMode) {
        HotWordGroups groups = model.getHomeShortcuts();
        if (groups.getHotWords().size() > 0) {
            if (focus) {
                if (editMode) {
                    view.setSearchVisible(true);
                    view.showHistory(groups);
                } else {
                    view.setHistoryVisible(true);
                    view.setClearVisible(true);
                    view.showHotSites(groups);
                }
            } else {
                view.setHistoryVisible(true);
                view.setClearVisible(true);
                view.setSearchVisible(true);
                view.showBookmarks(groups);
            }
        } else {
            resolvePanel(focus, editMode);
        }
    }

    public void subscribeData() {
        // onBackpressureLatest keeps only the newest result if the main thread lags; loading runs
        // on io and results reach the view on the main thread.
        disposables.add(model.getBookmarksHome()
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SearchSubscriber(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showSafeSites(result);
                }));
    }

    public final void showNavigationList() {
        view.showNavigation(model.getCommonUrlPages());
    }

    public final void hideHistoryPanels() {
        view.setHistoryVisible(false);
        view.setClearVisible(false);
        view.setSearchVisible(false);
    }

    public final void updateEditable() {
        view.setEditable(model.isSearchBarShown());
    }

    public final void updateHistory() {
        view.setSelectedTab(model.getSearchIconRes());
    }

    public final void updateHotVisibility() {
        view.setHotVisible(model.isMoreMenuShown());
    }

    /**
     * Reads the same model flag that updateEditable passes to setEditable.
     */
    public boolean isSafeMode() {
        return model.isSearchBarShown();
    }

    public void loadAll() {
        showNavigationList();
        // Passing false, false shows bookmarks when shortcuts exist and otherwise hides all three
        // panel parts.
        refreshPanel(false, false);
        updateHistory();
        updateEditable();
        updateHotVisibility();
        // Subscribing last means the asynchronous result can only arrive after the synchronous
        // view setup above.
        subscribeData();
    }

    public void release() {
        disposables.clear();
    }

    /**
     * Example: focus true with editMode true hides only the search part; focus true with editMode
     * false hides history and clear; focus false hides all three.
     */
    public final void resolvePanel(boolean focus, boolean editMode) {
        if (focus) {
            showPanel(editMode);
        } else {
            hideHistoryPanels();
        }
    }

    public final void showPanel(boolean editMode) {
        if (editMode) {
            view.setSearchVisible(false);
        } else {
            view.setHistoryVisible(false);
            view.setClearVisible(false);
        }
    }

}
