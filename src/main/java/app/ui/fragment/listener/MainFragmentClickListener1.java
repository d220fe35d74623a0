/*
 * Passes a debounced click to the main fragment's shared onClick(View), with the clicked view
 * unchanged. Butterknife's DebouncingOnClickListener ignores quick repeat clicks before doClick
 * runs, so one burst triggers a single call.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment_ViewBinding;

public class MainFragmentClickListener1 extends DebouncingOnClickListener {
  public final MainFragment_ViewBinding binding;
  public final MainFragment fragment;

  public MainFragmentClickListener1(MainFragment_ViewBinding binding,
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
