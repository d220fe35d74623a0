/*
 * Opens the main view from the splash fragment. A debounced click calls showMainFragmentView.
 * Butterknife's DebouncingOnClickListener drops quick repeat taps before doClick runs, so a burst
 * of taps triggers the switch only once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;
import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment_ViewBinding;

public class SplashFragmentMainClickListener extends DebouncingOnClickListener {
  public final SplashFragment_ViewBinding binding;
  public final SplashFragment fragment;

  public SplashFragmentMainClickListener(SplashFragment_ViewBinding binding,
      SplashFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showMainFragmentView();
  }
}
