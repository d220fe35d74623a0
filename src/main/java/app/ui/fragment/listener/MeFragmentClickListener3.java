/*
 * Sends the clicked view to MeFragment.onClick after Butterknife's debouncing. Rapid repeat taps
 * are filtered out before doClick, so the shared handler sees a single call for each burst.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment_ViewBinding;

public class MeFragmentClickListener3 extends DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeFragmentClickListener3(MeFragment_ViewBinding binding, MeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
