/*
 * Error handler for a ProgressListener stream. Any failure is answered with listener.onStart(),
 * and the throwable is not passed on.
 */
package app.clean.junk;

import io.reactivex.functions.Consumer;

public class CleanErrorConsumer implements Consumer<Throwable> {
    public final JunkScannerImpl owner;
    public final ScanContract.ProgressListener listener;

    public CleanErrorConsumer(JunkScannerImpl junkScannerImpl, ScanContract.ProgressListener progressListener) {
        this.owner = junkScannerImpl;
        this.listener = progressListener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        listener.onStart();
    }
}
