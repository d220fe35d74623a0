/*
 * Forwards a debounced click to the Tool fragment's onClick(View), passing the clicked view
 * through. DebouncingOnClickListener ignores clicks arriving before the previous one is
 * re-enabled, so a burst makes one call.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment_ViewBinding;

public class ToolFragmentClickListener2 extends DebouncingOnClickListener {
  public final ToolFragment_ViewBinding binding;
  public final ToolFragment fragment;

  public ToolFragmentClickListener2(ToolFragment_ViewBinding binding,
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
