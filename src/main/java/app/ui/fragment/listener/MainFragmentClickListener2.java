/*
 * Forwards a debounced click, together with its view, to MainFragment.onClick.
 * DebouncingOnClickListener drops any click that arrives before the previous one is re-enabled, so
 * rapid taps reach the handler only once.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment_ViewBinding;

public class MainFragmentClickListener2 extends DebouncingOnClickListener {
  public final MainFragment_ViewBinding binding;
  public final MainFragment fragment;

  public MainFragmentClickListener2(MainFragment_ViewBinding binding,
      MainFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
