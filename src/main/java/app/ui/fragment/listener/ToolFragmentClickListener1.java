/*
 * Passes a debounced click, with its view, to ToolFragment.onClick. Butterknife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so the fragment's
 * shared handler is called once per burst of taps.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment_ViewBinding;

public class ToolFragmentClickListener1 extends DebouncingOnClickListener {
  public final ToolFragment_ViewBinding binding;
  public final ToolFragment fragment;

  public ToolFragmentClickListener1(ToolFragment_ViewBinding binding,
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
