/*
 * Passes a debounced click, with its view, to MeFragment.onClick. Butterknife's
 * DebouncingOnClickListener drops quick repeat clicks before doClick runs, so the fragment's
 * shared handler runs once per burst.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment_ViewBinding;

public class MeFragmentClickListener1 extends DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeFragmentClickListener1(MeFragment_ViewBinding binding, MeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
