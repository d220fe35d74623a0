/*
 * Timer consumer that ignores the tick count it receives and calls fragment.onTick() once per
 * emission.
 */
package app.notify.setting;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;

import io.reactivex.functions.Consumer;

public class NotifyPermissionSuccessConsumer implements Consumer<Long> {
  public final NotifyPermissionFragment fragment;
  public NotifyPermissionSuccessConsumer(NotifyPermissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Long value) throws Exception {
    this.fragment.onTick();
  }
}
