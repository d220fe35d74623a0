/*
 * Forwards a click on a bound AboutActivity view to the activity's openPP, and does not look at
 * the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.AboutActivity;
import com.free.security.cleaner.antivirus.ui.AboutActivity_ViewBinding;

public class PrivacyPolicyClickListenerTwo extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;

  public final AboutActivity activity;

  public PrivacyPolicyClickListenerTwo(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls this and drops rapid repeat clicks, so openPP runs once per
    // press.
    activity.openPP();
  }
}
