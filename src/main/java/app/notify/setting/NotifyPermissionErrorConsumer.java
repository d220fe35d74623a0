/*
 * Consumer for Throwable values tied to NotifyPermissionFragment; accept takes no action on the
 * throwable it receives.
 */
package app.notify.setting;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;

import io.reactivex.functions.Consumer;

public class NotifyPermissionErrorConsumer implements Consumer<Throwable> {
  public final NotifyPermissionFragment fragment;
  public NotifyPermissionErrorConsumer(NotifyPermissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Throwable throwable) throws Exception {
  }
}
