/*
 * Forwards a click on a bound MainActivity drawer view to drawerOnClick, so one activity method
 * handles every drawer item by its view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class DrawerClickListenerThree extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public DrawerClickListenerThree(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after the debouncing base class lets the click through, so rapid repeat taps do
    // not fire twice.
    activity.drawerOnClick(view);
  }
}
