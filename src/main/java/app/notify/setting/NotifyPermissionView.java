package app.notify.setting;

import app.mvp.contract.ActivityListener;

public interface NotifyPermissionView extends ActivityListener {

  /**
   * onTick fires per timer tick; onStopped follows stopTimer.
   */
  void onTick();
  void onStopped();
}
