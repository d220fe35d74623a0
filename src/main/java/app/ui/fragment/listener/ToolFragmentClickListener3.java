/*
 * Sends the clicked view to ToolFragment.onClick after Butterknife's debouncing. Quick repeat taps
 * are filtered before doClick runs, so the shared handler sees a single call for each burst of
 * clicks.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment_ViewBinding;

public class ToolFragmentClickListener3 extends DebouncingOnClickListener {
  public final ToolFragment_ViewBinding binding;
  public final ToolFragment fragment;

  public ToolFragmentClickListener3(ToolFragment_ViewBinding binding,
      ToolFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
