/*
 * Forwards a debounced click to the Me fragment's onClick(View), passing the view through.
 * DebouncingOnClickListener ignores clicks arriving before the previous one is re-enabled, so a
 * burst makes one call.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment_ViewBinding;

public class MeFragmentClickListener2 extends DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeFragmentClickListener2(MeFragment_ViewBinding binding, MeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
