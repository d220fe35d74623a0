/*
 * Handles ticker counts. Counts 0 through 6 each start a speed probe, and the first count above 6
 * disposes the ticker, so at most seven probes start from it.
 */
package app.wifi.safe;

import io.reactivex.functions.Consumer;

public class TimeoutConsumer implements Consumer<Long> {
    public final WifiPresenter presenter;

    public TimeoutConsumer(WifiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long time) throws Exception {
        if (time > 6) {
            // 超时
            presenter.cancelTimeout();
        } else {
            //每秒检测一次速度
            presenter.measureSpeed();
        }

    }
}
