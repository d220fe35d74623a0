/*
 * Forwards a click on a bound MainActivity view to the activity's onClick, with the view telling
 * the handler which control was pressed.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class MainClickListenerOne extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public MainClickListenerOne(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called from the debouncing base class, so rapid repeat clicks are filtered out before
    // reaching the activity.
    activity.onClick(view);
  }
}
