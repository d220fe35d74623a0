// Stand-in for Anko's doAsync (org.jetbrains.anko.AsyncKt, served only by JCenter): runs the block on
// a background thread with an AnkoAsyncContext of the receiver; an exception goes to the handler.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {

    /**
     * This is an unbounded cached pool, while Anko's BackgroundExecutor uses a fixed pool of twice
     * the processor count.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> Future<Unit> doAsync(final T receiver, final Function1<? super Throwable, Unit> exceptionHandler,
                                           final Function1<? super AnkoAsyncContext<T>, Unit> task) {
        final AnkoAsyncContext<T> context = new AnkoAsyncContext<>(new WeakReference<>(receiver));
        return EXECUTOR.submit(() -> {
            try {
                return task.invoke(context);
            } catch (Throwable t) {
                if (exceptionHandler != null) {
                    exceptionHandler.invoke(t);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
