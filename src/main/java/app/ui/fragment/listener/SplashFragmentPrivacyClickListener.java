/*
 * Calls the splash fragment's startPP when the control is clicked. Butterknife's
 * DebouncingOnClickListener ignores clicks that arrive before the previous one is re-enabled, so
 * rapid taps start it only once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;
import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment_ViewBinding;

public class SplashFragmentPrivacyClickListener extends DebouncingOnClickListener {
  public final SplashFragment_ViewBinding binding;
  public final SplashFragment fragment;

  public SplashFragmentPrivacyClickListener(SplashFragment_ViewBinding binding,
      SplashFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startPP();
  }
}
