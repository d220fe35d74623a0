package app.notify.setting;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;

import l.a.d.d_2;

public class NotifyPermissionErrorConsumer implements d_2<Throwable> {
  public final NotifyPermissionFragment fragment;
  public NotifyPermissionErrorConsumer(NotifyPermissionFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Errors are ignored and the fragment is not touched.
   */
  @Override public void accept(Throwable throwable) throws Exception {
  }
}
