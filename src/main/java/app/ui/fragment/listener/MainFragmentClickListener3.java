/*
 * Sends the clicked view to MainFragment.onClick after Butterknife's debouncing. Quick repeat
 * clicks are dropped before doClick, so the fragment's shared handler sees a single call for each
 * burst of taps.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment_ViewBinding;

public class MainFragmentClickListener3 extends DebouncingOnClickListener {
  public final MainFragment_ViewBinding binding;
  public final MainFragment fragment;

  public MainFragmentClickListener3(MainFragment_ViewBinding binding,
      MainFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
