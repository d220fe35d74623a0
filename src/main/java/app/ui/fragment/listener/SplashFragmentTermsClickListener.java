/*
 * Calls the splash fragment's startTOS on a debounced click. DebouncingOnClickListener filters
 * quick repeat clicks before doClick runs, so one burst of taps makes only a single startTOS call.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;
import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment_ViewBinding;

public class SplashFragmentTermsClickListener extends DebouncingOnClickListener {
  public final SplashFragment_ViewBinding binding;
  public final SplashFragment fragment;

  public SplashFragmentTermsClickListener(SplashFragment_ViewBinding binding,
      SplashFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startTOS();
  }
}
