/*
 * Forwards a click on a bound MainActivity drawer view to the activity's drawerOnClick, with the
 * view identifying which item was pressed.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class DrawerClickListenerTwo extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public DrawerClickListenerTwo(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls this and ignores rapid repeat clicks, so the activity sees
    // one call per press.
    activity.drawerOnClick(view);
  }
}
