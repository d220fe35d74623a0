package app.notify.setting;

import com.module.notifymodule.ui.setting.NotifyPermissionFragment;

import l.a.d.d_2;

public class NotifyPermissionSuccessConsumer implements d_2<Long> {
  public final NotifyPermissionFragment fragment;
  public NotifyPermissionSuccessConsumer(NotifyPermissionFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The emitted value is ignored; each emission only acts on the permission button.
   */
  @Override public void accept(Long value) throws Exception {
    this.fragment.mPermissionBtn.b();
  }
}
