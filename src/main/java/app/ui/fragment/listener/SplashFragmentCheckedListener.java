/*
 * Feeds every checked-state change of a compound button on the splash fragment into
 * updateStartButton, which receives the new checked state directly.
 */
package app.ui.fragment.listener;

import android.widget.CompoundButton;

import com.free.security.cleaner.antivirus.ui.fragment.SplashFragment;

public class SplashFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final SplashFragment fragment;

  public SplashFragmentCheckedListener(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.updateStartButton(isChecked);
  }
}
