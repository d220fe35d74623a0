/*
 * Screen callbacks driven by NotifyAppPresenterImpl: loading state, whether opening is allowed,
 * switch and mask state, and the enabled and disabled app lists that NotifyAppLoadObserver
 * delivers on completion.
 */
package app.notify.setting;

import java.util.List;

import app.evlera.model.AppStatus;
import app.framework.common.mvp.base.contract.ActivityListener;

public interface NotifyAppView extends ActivityListener {

  void setLoading(boolean loading);
  void setOpenAllowed(boolean allowed);
  void setSwitchChecked(boolean notifyEnabled);
  void setMaskVisible(boolean visible);

  void showEnabledApps(List<AppStatus> enabledApps);
  void showDisabledApps(List<AppStatus> disabledApps);
}
