/*
 * Error handler for a ScanCallback stream. Any failure is answered with listener.onStart(), and
 * the throwable itself is not reported.
 */
package app.clean.junk;

import io.reactivex.functions.Consumer;

public class JunkErrorConsumer implements Consumer<Throwable> {
    public final JunkScannerImpl owner;
    public final ScanContract.ScanCallback listener;

    public JunkErrorConsumer(JunkScannerImpl junkScannerImpl, ScanContract.ScanCallback scanCallback) {
        this.owner = junkScannerImpl;
        this.listener = scanCallback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        listener.onStart();
    }
}
