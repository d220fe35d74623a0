/*
 * Debounced click handler that forwards a tap on the search icon to the layout's
 * clickSearchIcon().
 */
package browser.search.layout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.SearchLayout_ViewBinding;

public class SearchIconClickListener extends DebouncingOnClickListener {

    public final SearchLayout_ViewBinding binding;
    public final SearchLayout layout;

    public SearchIconClickListener(SearchLayout_ViewBinding binding, SearchLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Only taps accepted by the shared debounce flag arrive here; the layout decides what the icon
     * does.
     */
    @Override
    public void doClick(View view) {
        layout.clickSearchIcon();
    }

}
