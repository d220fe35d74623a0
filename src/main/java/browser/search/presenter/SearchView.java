/*
 * View contract that SearchPresenterImpl drives: the show methods receive data from
 * BrowserSearchSource and the set methods toggle parts of the search panel.
 */
package browser.search.presenter;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.search.model.HotWordGroups;
import app.search.model.SiteItem;
import app.search.model.SpeedDialItem;

import java.util.List;

public interface SearchView extends ActivityListener {

    void showHistory(HotWordGroups groups);

    void showBookmarks(HotWordGroups groups);

    void showHotSites(HotWordGroups groups);

    void setHistoryVisible(boolean visible);

    void setHotVisible(boolean visible);

    void setSearchVisible(boolean visible);

    void setClearVisible(boolean visible);

    void setEditable(boolean editable);

    /**
     * Called on the main thread with each item of the bookmarks stream.
     */
    void showSafeSites(List<SiteItem> items);

    /**
     * Receives the resource id from the model's getSearchIconRes().
     */
    void setSelectedTab(int resId);

    void showNavigation(List<List<SpeedDialItem>> items);

}
