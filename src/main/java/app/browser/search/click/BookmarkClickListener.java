/*
 * Sends a debounced click to the search fragment's add-bookmark handler; the Butterknife base
 * class suppresses rapid repeat clicks before doClick runs.
 */
package app.browser.search.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.search.BrowseSearchFragment;
import com.module.browsermodule.ui.search.BrowseSearchFragment_ViewBinding;

public class BookmarkClickListener extends DebouncingOnClickListener {
    public final BrowseSearchFragment_ViewBinding binding;
    public final BrowseSearchFragment fragment;

    public BookmarkClickListener(BrowseSearchFragment_ViewBinding browseSearchFragment_viewBinding, BrowseSearchFragment fragment) {
        this.binding = browseSearchFragment_viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the fragment is read here; the binding is kept but not used to produce the result.
        fragment.clickAddBookMarks();
    }
}
