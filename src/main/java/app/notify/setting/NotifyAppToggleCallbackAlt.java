/*
 * Handles row toggles the same way as NotifyAppToggleCallback but reaches the presenter through
 * other static accessors on the fragment. Each enable or disable shows a toast with the app's
 * label and adds or removes the package through the presenter.
 */
package app.notify.setting;

import com.module.notifymodule.R;
import com.module.notifymodule.ui.setting.NotifyAppFragment;

import app.core.AppHolder;
import app.notify.NotifyMonitor;
import app.notify.PackageUtils;
import app.notify2.ToastHelper;

public class NotifyAppToggleCallbackAlt implements NotifyAppItemDelegate.NotifyAppItemListener {
  public final NotifyAppFragment fragment;

  public NotifyAppToggleCallbackAlt(NotifyAppFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAppEnabled(final String packageName) {
    ToastHelper.showText(fragment.getActivity()
        .getString(R.string.notify_app_open, PackageUtils.getAppLabel(AppHolder.INSTANCE.getApplication(), packageName)));
    ((NotifyAppPresenterImpl) NotifyAppFragment.presenterOfDisturbApp(fragment)).enableApp(packageName);
  }

  @Override public void onAppDisabled(final String packageName) {
    ToastHelper.showText(fragment.getActivity()
        .getString(R.string.notify_app_off, PackageUtils.getAppLabel(AppHolder.INSTANCE.getApplication(), packageName)));
    ((NotifyAppPresenterImpl) NotifyAppFragment.presenterOfList(fragment)).disableApp(packageName);
    // After a removal, the switch broadcast is sent with the switch state fixed to true, so the
    // master feature is reported as on.
    NotifyMonitor.sendSwitchBroadcast(fragment.getActivity(), true, 1);
  }
}
