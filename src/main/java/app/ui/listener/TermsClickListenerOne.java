/*
 * Forwards a click on a bound AboutActivity view to the activity's opwnTOS, whichever view was
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.AboutActivity;
import com.free.security.cleaner.antivirus.ui.AboutActivity_ViewBinding;

public class TermsClickListenerOne extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;

  public final AboutActivity activity;

  public TermsClickListenerOne(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debouncing base class, which drops rapid repeat clicks, so opwnTOS runs
    // once per press.
    activity.opwnTOS();
  }
}
