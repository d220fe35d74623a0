/*
 * Forwards a click on a bound MainActivity view to the activity's onClick, passing the clicked
 * view so one handler can serve several views.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.MainActivity;
import com.free.security.cleaner.antivirus.ui.MainActivity_ViewBinding;

public class MainClickListenerFour extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;

  public final MainActivity activity;

  public MainClickListenerFour(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls this only for clicks it lets through, which drops rapid
    // repeat taps.
    activity.onClick(view);
  }
}
