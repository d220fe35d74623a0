/*
 * Sends a debounced click on the ad close control to the main fragment's adCloseClick.
 * Butterknife's DebouncingOnClickListener drops quick repeat clicks before doClick runs, so one
 * burst of taps closes the ad only once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment_ViewBinding;

public class MainFragmentAdCloseListener extends DebouncingOnClickListener {
  public final MainFragment_ViewBinding binding;
  public final MainFragment fragment;

  public MainFragmentAdCloseListener(MainFragment_ViewBinding binding,
      MainFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.adCloseClick();
  }
}
