package app.notify.setting;

import l.a.d.d_2;

public class NotifyPermissionTimerErrorConsumer implements d_2<Throwable> {
  public final NotifyPermissionPresenterImpl presenter;
  public NotifyPermissionTimerErrorConsumer(NotifyPermissionPresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * Timer errors are ignored; the view gets no callback.
   */
  @Override public void accept(Throwable throwable) throws Exception {
  }
}
