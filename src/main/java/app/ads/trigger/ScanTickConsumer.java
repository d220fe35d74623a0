/*
 * Interval subscriber that ignores the tick count and calls onTimeTick on the CleanScheduler it
 * holds, once for each emission.
 */
package app.ads.trigger;

import io.reactivex.functions.Consumer;

/**
 * 每分钟执行一次
 */
public class ScanTickConsumer implements Consumer<Long> {

    public final CleanScheduler cleaner;

    public ScanTickConsumer(CleanScheduler cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        cleaner.onTimeTick();
    }
}
