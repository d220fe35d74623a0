/*
 * Debounced click handler that forwards a tap on the clear control to the search layout's
 * clickClear().
 */
package browser.search.layout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.SearchLayout_ViewBinding;

public class ClearClickListener extends DebouncingOnClickListener {

    public final SearchLayout_ViewBinding binding;
    public final SearchLayout layout;

    public ClearClickListener(SearchLayout_ViewBinding binding, SearchLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The debounce base class drops taps that arrive before its flag resets, so clearing runs once
     * per accepted tap.
     */
    @Override
    public void doClick(View view) {
        layout.clickClear();
    }

}
