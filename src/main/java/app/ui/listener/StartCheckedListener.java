/*
 * Passes each checked-state change of a compound button to StartActivity.setLockSwitchState with
 * the new value, so the activity's lock switch state follows the button.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.free.security.cleaner.antivirus.ui.StartActivity;

public class StartCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final StartActivity activity;

  public StartCheckedListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    StartActivity.setLockSwitchState(activity, isChecked);
  }
}
