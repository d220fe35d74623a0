/*
 * Debounced click handler that forwards a tap on the forward control to the fragment's
 * clickBrowseForward().
 */
package app.browser.search.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.search.BrowseSearchFragment;
import com.module.browsermodule.ui.search.BrowseSearchFragment_ViewBinding;

public class BrowseForwardClickListener extends DebouncingOnClickListener {

    public final BrowseSearchFragment_ViewBinding binding;
    public final BrowseSearchFragment fragment;

    public BrowseForwardClickListener(BrowseSearchFragment_ViewBinding binding, BrowseSearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debounce wrapper suppresses a second tap that arrives before the flag resets, so rapid
     * tapping moves forward one step per accepted click.
     */
    @Override
    public void doClick(View view) {
        fragment.clickBrowseForward();
    }

}
