/*
 * Butter Knife click handler that calls the fragment's clickSearch. DebouncingOnClickListener
 * drops repeated clicks until it re-enables itself on the main thread.
 */
package browser.safe.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.browsermodule.ui.main.BrowserSafeFragment;
import com.module.browsermodule.ui.main.BrowserSafeFragment_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
	public final BrowserSafeFragment fragment;
	public final BrowserSafeFragment_ViewBinding binding;

	public SearchClickListener(BrowserSafeFragment_ViewBinding binding, BrowserSafeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		this.fragment.clickSearch();
	}
}
