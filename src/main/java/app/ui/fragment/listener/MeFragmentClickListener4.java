/*
 * Hands a debounced click, with the clicked view, to MeFragment.onClick. DebouncingOnClickListener
 * filters quick repeat clicks before doClick, so the fragment's shared click handler runs once per
 * burst of taps.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment_ViewBinding;

public class MeFragmentClickListener4 extends DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeFragmentClickListener4(MeFragment_ViewBinding binding, MeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
