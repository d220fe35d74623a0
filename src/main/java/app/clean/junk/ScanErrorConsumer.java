/*
 * Error handler for a ScanListener stream. Any failure is answered with listener.onStart(), and
 * the throwable is not passed on.
 */
package app.clean.junk;

import io.reactivex.functions.Consumer;

public class ScanErrorConsumer implements Consumer<Throwable> {
    public final JunkScannerImpl owner;
    public final ScanContract.ScanListener listener;

    public ScanErrorConsumer(JunkScannerImpl junkScannerImpl, ScanContract.ScanListener scanListener) {
        this.owner = junkScannerImpl;
        this.listener = scanListener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        listener.onStart();
    }
}
