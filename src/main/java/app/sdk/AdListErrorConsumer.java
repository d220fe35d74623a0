/*
 * Error callback for requestAdList that ignores the failure. Supplying it keeps errors away from
 * RxJava's global error handler.
 */
package app.sdk;

import io.reactivex.functions.Consumer;

public class AdListErrorConsumer implements Consumer<Throwable> {
    public final PromotionTask owner;

    public AdListErrorConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
