/*
 * Error callback for requestConfig. It stores nothing, and supplying it keeps failures away from
 * RxJava's global error handler.
 */
package app.sdk;

import io.reactivex.functions.Consumer;

public class ConfigErrorConsumer implements Consumer<Throwable> {
    public final PromotionTask owner;

    public ConfigErrorConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.getCause();
    }
}
