/*
 * Error callback for the permission polling timer; it takes no action, and by RxJava's rules the
 * error still ends the timer stream.
 */
package app.notify.setting;

import io.reactivex.functions.Consumer;

public class NotifyPermissionTimerErrorConsumer implements Consumer<Throwable> {
  public final NotifyPermissionPresenterImpl presenter;
  public NotifyPermissionTimerErrorConsumer(NotifyPermissionPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
  }
}
