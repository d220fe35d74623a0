/*
 * Hands a debounced click to the main fragment's onClick(View), passing the clicked view through.
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so the shared handler
 * runs once per burst.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment_ViewBinding;

public class MainFragmentClickListener4 extends DebouncingOnClickListener {
  public final MainFragment_ViewBinding binding;
  public final MainFragment fragment;

  public MainFragmentClickListener4(MainFragment_ViewBinding binding,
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
