/*
 * An EventBus subscriber. Once it is registered, every posted ResultItem becomes a SiteItem and is
 * passed to BrowseSearchActivity.startSearch, using the context captured at construction.
 */
package browser.safe.ui;

import android.content.Context;

import com.module.browsermodule.ui.search.BrowseSearchActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.result.data.ResultItem;
import app.search.model.SiteItem;

/**
 * For the whole app: a hot word tapped on an end page or on the lock screen arrives as a
 * ResultItem (title and search URL) and opens the safe web page on it.
 */
public class HotWordResultReceiver {

    public final Context context;

    public HotWordResultReceiver(Context context) {
        this.context = context;
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the activity can be started even when the
     * item was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultItem(ResultItem item) {
        BrowseSearchActivity.startSearch(context, new SiteItem(item.getTitle(), item.getUrl(), "", true, 0), true);
    }
}
