/*
 * Contract for the search screen's data. It covers search bar and menu visibility, the engine list
 * and the chosen engine url, search url building, shortcut groups, speed dial pages, the engine
 * icon resource and home bookmarks.
 */
package browser.search;

import app.search.model.HotWord;
import app.search.model.HotWordGroups;
import app.search.model.SiteItem;
import app.search.model.SpeedDialItem;

import java.util.List;

import io.reactivex.Flowable;

public interface BrowserSearchSource {

    boolean isSearchBarShown();

    String getSearchEngineUrl();

    String buildSearchUrl(String searchBaseUrl, HotWord hotWord);

    HotWordGroups getHomeShortcuts();

    int getSearchIconRes();

    boolean isMoreMenuShown();

    List<List<SpeedDialItem>> getCommonUrlPages();

    List<SpeedDialItem> getSearchEngines();

    void setSearchEngineUrl(String url);

    Flowable<List<SiteItem>> getBookmarksHome();

}
