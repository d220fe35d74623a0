package app.ads.trigger;

import l.a.d.d_2;

public class ErrorIgnoreConsumer implements d_2<Throwable> {

    public final CleanScheduler cleaner;

    public ErrorIgnoreConsumer(CleanScheduler cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // ignore
    }
}
