package app.syleria;

import l.a.d.d_2;

/**
 * Error consumer for the show timer; errors are dropped without logging, so failures leave no
 * trace.
 */
public final class IgnoreErrorConsumer<T> implements d_2<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        //ignore
    }
}
