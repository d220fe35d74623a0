/*
 * Forwards a click on a bound MainActivity drawer view to the activity's drawerOnClick, along with
 * that view so the handler can branch on it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class DrawerClickListenerOne extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public DrawerClickListenerOne(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called by the debouncing base class, which filters out rapid repeat clicks before this runs.
    activity.drawerOnClick(view);
  }
}
