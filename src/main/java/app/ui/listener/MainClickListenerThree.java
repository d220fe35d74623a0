/*
 * Forwards a click on a bound MainActivity view to the activity's onClick, so one activity method
 * handles that view along with the others.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class MainClickListenerThree extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public MainClickListenerThree(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that pass the debouncing base class, so rapid repeat taps reach the
    // activity once.
    activity.onClick(view);
  }
}
