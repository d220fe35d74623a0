/*
 * Callbacks from NotifyPermissionPresenterImpl: onTick on each timer emission, onStopped after
 * stopTimer.
 */
package app.notify.setting;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface NotifyPermissionView extends ActivityListener {

  void onTick();
  void onStopped();
}
