/*
 * Routes a debounced click into the Me fragment's onClick(View), passing the view unchanged.
 * Butterknife's DebouncingOnClickListener drops clicks made before the last one is re-enabled, so
 * one burst gives one call.
 */
package app.ui.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment_ViewBinding;

public class MeFragmentClickListener5 extends DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeFragmentClickListener5(MeFragment_ViewBinding binding, MeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
