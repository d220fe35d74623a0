/*
 * Fills BGABanner pages, each of which holds a RecyclerView. Every time a page is filled, a new
 * UrlAdapter in grid mode receives that page's list of SpeedDialItem. A tap builds a SiteItem from
 * the dial's name and click URL and opens it through BrowseSearchActivity.
 */
package browser.search.layout;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.main.BrowserSafeFragment;
import com.module.browsermodule.ui.search.BrowseSearchActivity;
import com.module.browsermodule.widget.bgabanner.BGABanner;

import java.util.List;

import app.search.model.SiteItem;
import app.search.model.SpeedDialItem;
import browser.safe.adapter.UrlAdapter;

/**
 * Fills one speed-dial page of the home's header banner with a four-column grid of sites. A tap
 * opens the site in the web page.
 */
public class SpeedDialBinder implements BGABanner.Adapter<View, List<SpeedDialItem>> {

    public final BrowserSafeFragment fragment;

    public SpeedDialBinder(BrowserSafeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, View item, List<SpeedDialItem> list, int pos) {
        // Every fill builds a new adapter and layout manager, so a reused page view never keeps
        // the previous page's items.
        RecyclerView recyclerView = item.findViewById(R.id.browser_safe_header_recycle);
        UrlAdapter urlAdapter = new UrlAdapter(item.getContext());
        urlAdapter.setGridMode(true);
        recyclerView.setLayoutManager(new GridLayoutManager(item.getContext(), 4));
        recyclerView.setAdapter(urlAdapter);
        // pos is not used; the list passed in is everything the page shows.
        urlAdapter.setItems(list);
        // The fragment's activity is looked up when the tap happens, not when the page is filled.
        urlAdapter.setOnUrlItemClickListener((dial, position) -> BrowseSearchActivity.startSearch(fragment.getActivity(),
                new SiteItem(dial.getName(), dial.getClickUrl(), "", false, 0), false));
    }
}
