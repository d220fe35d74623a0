package app.ads.trigger;

import l.a.d.d_2;

/**
 * 每分钟执行一次
 */
public class ScanTickConsumer implements d_2<Long> {

    public final CleanScheduler cleaner;

    public ScanTickConsumer(CleanScheduler cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        cleaner.onTimeTick();
    }
}
