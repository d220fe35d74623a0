/*
 * Error callback for requestReport. It ignores the failure, and supplying it keeps the failure off
 * RxJava's global error handler.
 */
package app.sdk;

import io.reactivex.functions.Consumer;

public class ReportErrorConsumer implements Consumer<Throwable> {
    public final PromotionTask owner;

    public ReportErrorConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
