/*
 * Fills each banner page with a three-column grid of hot words and routes a tapped word to the
 * search layout's enter listener. The banner supplies the page view and that page's word list; the
 * binder only wires them together.
 */
package browser.search.layout;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.model.HotWord;
import browser.safe.adapter.HotWordAdapter;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.widget.bgabanner.BGABanner;

import java.util.List;

public class BannerBinder implements BGABanner.Adapter<LinearLayout, List<HotWord>> {

    public final SearchLayout layout;

    public BannerBinder(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void fillBannerItem(BGABanner banner, LinearLayout item, List<HotWord> list, int pos) {
        // A new adapter and layout manager are created on every fill, so a page that the banner
        // refills keeps nothing from its previous fill.
        RecyclerView recyclerView = item.findViewById(R.id.browser_safe_banner_recycle);
        HotWordAdapter hotWordAdapter = new HotWordAdapter(layout.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(layout.getContext(), 3));
        recyclerView.setAdapter(hotWordAdapter);
        hotWordAdapter.setItems(list);
        hotWordAdapter.setOnHotWordClickListener(word -> {
            // The listener is looked up at tap time, so one set after binding still receives
            // clicks; with none set the tap is ignored.
            if (SearchLayout.getEnterListener(layout) != null) {
                SearchLayout.getEnterListener(layout).onSearchResult(word);
            }
        });
    }

}
