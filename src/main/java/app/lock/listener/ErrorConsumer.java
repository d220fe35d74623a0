/*
 * Swallows every Throwable it receives, so a subscription given it as the error handler neither
 * crashes nor reports the failure.
 */
package app.lock.listener;

import com.module.applockmodule.ui.main.AppLockMainActivity;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final AppLockMainActivity activity;

    public ErrorConsumer(AppLockMainActivity activity) {this.activity = activity;}

    @Override public void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
