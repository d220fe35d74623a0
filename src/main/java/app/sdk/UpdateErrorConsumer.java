/*
 * Error callback for requestUpdate that discards the failure and leaves the stored update config
 * unchanged.
 */
package app.sdk;

import io.reactivex.functions.Consumer;

public class UpdateErrorConsumer implements Consumer<Throwable> {
    public final PromotionTask owner;

    public UpdateErrorConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
