/*
 * Completion handler for the cache scan. It reports the owner's collected cacheJunks with
 * cacheSize, the total that ProgressAccumulator built up item by item.
 */
package app.clean.junk;

import io.reactivex.functions.Action;

public class CompletionAction implements Action {
    public final JunkScannerImpl owner;
    public final ScanContract.ProgressListener listener;

    public CompletionAction(JunkScannerImpl junkScannerImpl, ScanContract.ProgressListener progressListener) {
        this.owner = junkScannerImpl;
        this.listener = progressListener;
    }

    @Override
    public void run() throws Exception {
        listener.onJunkFound(owner.cacheJunks, owner.cacheSize);
    }
}
