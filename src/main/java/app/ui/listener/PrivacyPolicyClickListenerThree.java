/*
 * Forwards a click on a bound AboutActivity view to openPP, with no dependence on which view
 * fired.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.free.security.cleaner.antivirus.ui.AboutActivity;
import com.free.security.cleaner.antivirus.ui.AboutActivity_ViewBinding;

public class PrivacyPolicyClickListenerThree extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;

  public final AboutActivity activity;

  public PrivacyPolicyClickListenerThree(AboutActivity_ViewBinding binding,
      AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called by the debouncing base class, which filters out rapid repeat taps before openPP is
    // reached.
    activity.openPP();
  }
}
