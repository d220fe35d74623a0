/*
 * Error consumer that drops every throwable. Passing it to subscribe keeps errors out of RxJava's
 * global handler, though the stream still terminates.
 */
package app.ads.trigger;

import io.reactivex.functions.Consumer;

public class ErrorIgnoreConsumer implements Consumer<Throwable> {

    public final CleanScheduler cleaner;

    public ErrorIgnoreConsumer(CleanScheduler cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // ignore
    }
}
