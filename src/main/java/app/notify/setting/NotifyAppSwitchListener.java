/*
 * Reacts to the master switch: it shows the mask when the switch is off and stores the new state
 * through the fragment's presenter. It records a stat event only when turning off, and always
 * broadcasts the new state through NotifyMonitor. The fragment's presenter must be a
 * NotifyAppPresenterImpl or the cast throws.
 */
package app.notify.setting;

import android.widget.CompoundButton;

import com.module.notifymodule.ui.setting.NotifyAppFragment;

import app.notify.NotifyMonitor;
import app.util2.StatEvents;

public class NotifyAppSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final NotifyAppFragment fragment;
  public NotifyAppSwitchListener(NotifyAppFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.setMaskVisible(!isChecked);
    ((NotifyAppPresenterImpl) NotifyAppFragment.presenterOfMask(fragment)).setNotifyEnabled(isChecked);
    if (!isChecked) {
      StatEvents.trackEvent2(StatEvents.eventClickManagerClose);
    }
    NotifyMonitor.sendSwitchBroadcast(fragment.getActivity(), isChecked, 1);
  }
}
