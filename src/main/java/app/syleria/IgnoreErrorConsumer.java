/*
 * Error handler that swallows every Throwable; SyleRiaManager.showAd passes it so timer errors are
 * silently dropped.
 */
package app.syleria;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        //ignore
    }
}
