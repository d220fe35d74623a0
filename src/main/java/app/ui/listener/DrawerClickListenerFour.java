/*
 * Forwards a click on a bound MainActivity drawer view to the activity's drawerOnClick, passing
 * the clicked view so the activity can tell which item fired.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class DrawerClickListenerFour extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public DrawerClickListenerFour(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debouncing base class, which drops rapid repeat clicks before they get
    // here.
    activity.drawerOnClick(view);
  }
}
