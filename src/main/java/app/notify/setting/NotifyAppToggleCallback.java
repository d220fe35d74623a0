/*
 * Row toggle listener for the notify app fragment. Each change shows a toast naming the app by its
 * label and writes the change to the repository through the fragment's presenter. The presenter is
 * reached through static accessors on the fragment and cast to NotifyAppPresenterImpl.
 */
package app.notify.setting;

import com.module.notifymodule.R;
import com.module.notifymodule.ui.setting.NotifyAppFragment;

import app.core.AppHolder;
import app.notify.NotifyMonitor;
import app.notify.PackageUtils;
import app.notify2.ToastHelper;

public class NotifyAppToggleCallback implements NotifyAppItemDelegate.NotifyAppItemListener {
  public final NotifyAppFragment fragment;

  public NotifyAppToggleCallback(NotifyAppFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAppEnabled(final String packageName) {
    ToastHelper.showText(fragment.getActivity()
        .getString(R.string.notify_app_open, PackageUtils.getAppLabel(AppHolder.INSTANCE.getApplication(), packageName)));
    ((NotifyAppPresenterImpl) NotifyAppFragment.presenterOfSwitch(fragment)).enableApp(packageName);
  }

  @Override public void onAppDisabled(final String packageName) {
    ToastHelper.showText(fragment.getActivity()
        .getString(R.string.notify_app_off, PackageUtils.getAppLabel(AppHolder.INSTANCE.getApplication(), packageName)));
    ((NotifyAppPresenterImpl) NotifyAppFragment.presenterOfAllowApp(fragment)).disableApp(packageName);
    // Only disabling sends the switch broadcast, and it passes true as the switch state, the same
    // slot NotifyAppSwitchListener fills with isChecked.
    NotifyMonitor.sendSwitchBroadcast(fragment.getActivity(), true, 1);
  }
}
