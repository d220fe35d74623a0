/*
 * Forwards a click on a bound MainActivity view to the activity's onClick, passing the view so the
 * activity can branch on it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class MainClickListenerTwo extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public MainClickListenerTwo(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class invokes this and drops rapid repeat clicks, giving one call per
    // press.
    activity.onClick(view);
  }
}
