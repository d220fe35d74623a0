/*
 * Debounced click handler that forwards a tap on the search bar to the layout's clickSearchBar().
 */
package browser.search.layout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.SearchLayout_ViewBinding;

public class SearchBarClickListener extends DebouncingOnClickListener {

    public final SearchLayout_ViewBinding binding;
    public final SearchLayout layout;

    public SearchBarClickListener(SearchLayout_ViewBinding binding, SearchLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Called by the debounce wrapper, so a quick second tap on the bar is dropped rather than
     * handled twice.
     */
    @Override
    public void doClick(View view) {
        layout.clickSearchBar();
    }

}
