/*
 * Per-item handler for the cache scan. It adds each entry's size to owner.cacheSize and reports
 * that single size, so entries of 5 and 7 bytes raise cacheSize by 12.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import io.reactivex.functions.Consumer;

public class ProgressAccumulator implements Consumer<BaseJunk> {
    public final JunkScannerImpl owner;
    public final ScanContract.ProgressListener listener;

    public ProgressAccumulator(JunkScannerImpl junkScannerImpl, ScanContract.ProgressListener progressListener) {
        this.owner = junkScannerImpl;
        this.listener = progressListener;
    }

    @Override
    public void accept(BaseJunk cacheJunk) throws Exception {
        owner.cacheSize = owner.cacheSize + cacheJunk.getSize();
        listener.onProgress(cacheJunk.getSize());
    }
}
